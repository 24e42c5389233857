/*
 * Keeps the demand detail screen's views in step with a DemandDetailViewModel. It reads the
 * model's observable fields, writes their values into text views, an avatar image and view
 * visibilities, and passes clicks on a button to the model's submit method. A change to an
 * observable, a new view model or invalidateAll each set bits in mDirtyFlags under the object's
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and refreshes
 * only the views whose bits are set. Local field ids 0 to 9 link each observable, through
 * updateRegistration, to its onChange handler, so the ids in onFieldChange, executeBindings and
 * the flag mapping must stay equal.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.R;

public class ActivityDemandDetailBindingImpl extends ActivityDemandDetailBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 12 to 18 of the bindings
     * array; mapBindings fills the remaining slots on its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 12);
        // This id is read from a different R class than the other entries, yet it still lands in
        // slot 13.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_time_title, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.tv_desctitle, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 10 button; executeBindings attaches mCallback27 to it, so its clicks reach the view
     * model's submit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * Slot 11 progress bar, shown or hidden by showProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Slots 6 to 9 show cityField, titleField, skillTypeNeed and descField, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listener for the submit button
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * mapBindings walks the tree under root and returns 19 slots, one for each view index used
     * below (0 to 18).
     */
    public ActivityDemandDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDemandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable fields, matching ids 0 to 9 in
        // updateRegistration and onFieldChange; the other arguments hand slots to the superclass's
        // public view fields.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.jalsalor.gzh.widgets.ViewPagerBanner) bindings[2]
            );
        // Each bound view's tag is reset to null once its slot has been read, so the tag set in
        // the layout does not stay visible to other code.
        this.ivAvatar.setTag(null);
        this.ivChat.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.vp.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback27 exists, so the first pass (flag 0x800) can attach
        // it. It also replaces the all-ones starting value of mDirtyFlags with 0x800 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every block mask (0xc01, 0xc02, ... 0xe00) includes it, as
                // does the click-listener block. So one pass recomputes everything.
                mDirtyFlags = 0x800L;
        }
        // This only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so this stays true from a field change or setViewModel until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false so the caller knows this binding has
        // no such variable. The cast means a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.demand.detail.DemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.demand.detail.DemandDetailViewModel ViewModel) {
        // The field is written before the flag, so the rebind reads the new model. 0x400 is in
        // every block's mask, so every observable is read again and its registration moves to the
        // new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 1 (viewModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true,
        // which each handler does only after setting its bit, makes the base class request a
        // rebind. Ids outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowChat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPublisherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSkillTypeNeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowImg((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowChat(androidx.databinding.ObservableBoolean ViewModelShowChat, int fieldId) {
        // For any other fieldId the handler returns false and sets no bit, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: OR in this observable's own bit from the flag mapping,
     * here 0x2 for cityField.
     */
    private boolean onChangeViewModelCityField(androidx.databinding.ObservableField<java.lang.String> ViewModelCityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisherName(androidx.databinding.ObservableField<java.lang.String> ViewModelPublisherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkillTypeNeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSkillTypeNeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImage(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the last observable bit; 0x400 and 0x800 are kept for a new model and full
     * invalidation.
     */
    private boolean onChangeViewModelShowImg(androidx.databinding.ObservableBoolean ViewModelShowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: text becomes null and
        // booleans false, which turns the matching views GONE.
        java.lang.String ViewModelCityField = null;
        java.lang.String ViewModelPublisherName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowChat = false;
        int ViewModelShowChatViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = false;
        java.lang.String ViewModelDescField = null;
        int ViewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelHeadImage = null;
        java.lang.String ViewModelSkillTypeNeed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowImg = false;
        int ViewModelShowImgViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelTitleField = null;
        // The model is read once into a local, so one pass sees a single model even if
        // setViewModel runs during it.
        com.jalsalor.gzh.module.demand.detail.DemandDetailViewModel viewModel = mViewModel;
        java.lang.String ViewModelCreateTime = null;

        // 0xfff covers flags 0 to 11. If none is set, nothing is read, and every write block below
        // is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = 0x800 | 0x400 | 0x1, so showChat is read on full invalidation, on a new
            // model or on its own change. Example: if only showProgress changed, dirtyFlags is
            // 0x20 and only the 0xc20 blocks run.
            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowChatObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.showChat
                        viewModelShowChatObservable = viewModel.getShowChat();
                    }
                    // Registration runs even for null, so a listener on a previous showChat
                    // observable is replaced or removed. Later changes arrive as local field 0.
                    updateRegistration(0, viewModelShowChatObservable);

                    if (viewModelShowChatObservable != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowChat = viewModelShowChatObservable.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowChat) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showChat)
                    ViewModelShowChatViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowChat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each text block follows the same steps: get the observable from the model, register
            // it under its id, then read its value. The value stays null if either the model or
            // the observable is missing.
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCityFieldObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.cityField
                        viewModelCityFieldObservable = viewModel.getCityField();
                    }
                    updateRegistration(1, viewModelCityFieldObservable);

                    if (viewModelCityFieldObservable != null) {
                        ViewModelCityField = viewModelCityFieldObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPublisherNameObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.publisherName
                        viewModelPublisherNameObservable = viewModel.getPublisherName();
                    }
                    updateRegistration(2, viewModelPublisherNameObservable);

                    if (viewModelPublisherNameObservable != null) {
                        ViewModelPublisherName = viewModelPublisherNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDescFieldObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.descField
                        viewModelDescFieldObservable = viewModel.getDescField();
                    }
                    updateRegistration(3, viewModelDescFieldObservable);

                    if (viewModelDescFieldObservable != null) {
                        ViewModelDescField = viewModelDescFieldObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleFieldObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.titleField
                        viewModelTitleFieldObservable = viewModel.getTitleField();
                    }
                    updateRegistration(4, viewModelTitleFieldObservable);

                    if (viewModelTitleFieldObservable != null) {
                        ViewModelTitleField = viewModelTitleFieldObservable.get();
                    }
            }
            // showProgress maps true to VISIBLE, and false to GONE, including when no model is
            // set.
            if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowProgressObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.showProgress
                        viewModelShowProgressObservable = viewModel.getShowProgress();
                    }
                    updateRegistration(5, viewModelShowProgressObservable);

                    if (viewModelShowProgressObservable != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = viewModelShowProgressObservable.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showProgress)
                    ViewModelShowProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSkillTypeNeedObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.skillTypeNeed
                        viewModelSkillTypeNeedObservable = viewModel.getSkillTypeNeed();
                    }
                    updateRegistration(6, viewModelSkillTypeNeedObservable);

                    if (viewModelSkillTypeNeedObservable != null) {
                        ViewModelSkillTypeNeed = viewModelSkillTypeNeedObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelHeadImageObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.headImage
                        viewModelHeadImageObservable = viewModel.getHeadImage();
                    }
                    updateRegistration(7, viewModelHeadImageObservable);

                    if (viewModelHeadImageObservable != null) {
                        ViewModelHeadImage = viewModelHeadImageObservable.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100 for createTime; the showImg mask below, 0xe00, is
            // built the same way with 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.createTime
                        viewModelCreateTimeObservable = viewModel.getCreateTime();
                    }
                    updateRegistration(8, viewModelCreateTimeObservable);

                    if (viewModelCreateTimeObservable != null) {
                        ViewModelCreateTime = viewModelCreateTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowImgObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.showImg
                        viewModelShowImgObservable = viewModel.getShowImg();
                    }
                    updateRegistration(9, viewModelShowImgObservable);

                    if (viewModelShowImgObservable != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowImg = viewModelShowImgObservable.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowImg) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showImg)
                    ViewModelShowImgViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write phase uses the same masks as the read phase. A view is written only when its
        // value was just computed; otherwise the null defaults would blank it.
        if ((dirtyFlags & 0xc80L) != 0) {

            // The add_head drawable is passed as loadImage's third argument together with the head
            // image string, which may be null.
            com.jalsalor.gzh.bindingAdapter.DataBindingUtils.loadImage(this.ivAvatar, ViewModelHeadImage, getDrawableFromResource(this.ivAvatar, R.drawable.add_head));
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.ivChat.setVisibility(ViewModelShowChatViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the listener. The callback reads mViewModel at click
        // time, so a new model needs no new listener.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView10.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView11.setVisibility(ViewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView6 shows cityField; when no model is set, null reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelCityField);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelTitleField);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelSkillTypeNeed);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelDescField);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelPublisherName);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelCreateTime);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // vp is shown only when showImg is true; a missing model or observable hides it.
            this.vp.setVisibility(ViewModelShowImgViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalsalor.gzh.module.demand.detail.DemandDetailViewModel viewModel = mViewModel;



        // sourceId is not checked; the only callback created here is mCallback27, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no model is set, the click does nothing.
        if(viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showChat
        flag 1 (0x2L): viewModel.cityField
        flag 2 (0x4L): viewModel.publisherName
        flag 3 (0x8L): viewModel.descField
        flag 4 (0x10L): viewModel.titleField
        flag 5 (0x20L): viewModel.showProgress
        flag 6 (0x40L): viewModel.skillTypeNeed
        flag 7 (0x80L): viewModel.headImage
        flag 8 (0x100L): viewModel.createTime
        flag 9 (0x200L): viewModel.showImg
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImg) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImg) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showChat) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showChat) ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
