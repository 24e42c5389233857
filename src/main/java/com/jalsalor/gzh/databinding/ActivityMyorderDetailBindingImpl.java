/*
 * Keeps the views of one screen in step with a MyOrderDetailViewModel through Android data
 * binding. Setting the view model, or a change in any of its eleven observable fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock. It then re-reads only the affected observables, re-registers listeners on
 * them, and pushes text, visibility or an image into the matching views. The constructor ends with
 * invalidateAll, so the first pass reads and binds every field.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsalor.gzh.R;

public class ActivityMyorderDetailBindingImpl extends ActivityMyorderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 14–20 in the bindings array built by mapBindings. The private
     * constructor reads back those same indices, so a slot number changed here must also change
     * there. Views in these slots are handed to the parent only and are never written to in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 14);
        // The toolbar id comes from the picture library's R class rather than the app's own, so
        // the layout must use that library's id for the lookup to find it.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_time_title, 16);
        sViewsWithIds.put(R.id.tv_type_title, 17);
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.tv_desctitle, 19);
        sViewsWithIds.put(R.id.call, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for an array of 21 slots, which covers indices 0–20. Slots 0–13 are the
     * views bound here, and 14–20 come from sViewsWithIds.
     */
    public ActivityMyorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, matching localFieldId 0–10 in onFieldChange.
        // The casts follow the parent constructor's parameter order, so reordering either side
        // hands the wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.jalsalor.gzh.widgets.ViewPagerBanner) bindings[1]
            );
        // Clears the tag on each bound view once its reference is stored.
        this.btn.setTag(null);
        this.btnStatus.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCall.setTag(null);
        this.submit.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.vp.setTag(null);
        // Tags the root with this binding; the remaining step, invalidateAll, then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1–0x400 are observable slots 0–10, 0x800 means the
                // view model was replaced, and 0x1000 means bind everything. The all-ones start
                // value is overwritten here by the constructor, leaving only 0x1000, which every
                // block mask in executeBindings contains.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1000 left by the constructor
            // before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and a value of another type throws ClassCastException in the
     * cast. Any other id leaves state untouched and returns false, so callers can tell the
     * variable is unknown to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.my.order.MyOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.my.order.MyOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every block mask, so a new view model makes executeBindings re-read
            // all eleven observables and move each listener to the new objects. A null view model
            // binds null text and GONE or VISIBLE defaults.
            mDirtyFlags |= 0x800L;
        }
        // Notifies property 1, the same id setVariable accepts, so observers of the binding itself
        // see the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example, a
        // change in the observable registered at slot 6 arrives here as case 6. An id outside 0–10
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPublisherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowYanshouSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSkillTypeNeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowBottomBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowImg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPublisherHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnStringField, int fieldId) {
        // Only property id 0 marks the bit and returns true. Any other id returns false, and this
        // field's views are not refreshed for it. The same pattern repeats in every handler below,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelShowYanshouSuccess(androidx.databinding.ObservableBoolean ViewModelShowYanshouSuccess, int fieldId) {
        // The bit here is 0x20; the 0x1820 block in executeBindings tests for it.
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
    private boolean onChangeViewModelShowBottomBtn(androidx.databinding.ObservableBoolean ViewModelShowBottomBtn, int fieldId) {
        // Sets 0x80, which triggers the 0x1880 block. That one change drives the visibility of
        // three views.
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
    private boolean onChangeViewModelShowImg(androidx.databinding.ObservableBoolean ViewModelShowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisherHeadImage(androidx.databinding.ObservableField<java.lang.String> ViewModelPublisherHeadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and its own rebind request, instead of being wiped by this
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // null text, and false for the flags. A false flag turns into GONE for most views, but
        // VISIBLE for rlCall and submit.
        java.lang.String viewModelBtnStringFieldGet = null;
        int viewModelShowYanshouSuccessViewVISIBLEViewGONE = 0;
        boolean viewModelShowYanshouSuccessGet = false;
        com.jalsalor.gzh.module.my.order.MyOrderDetailViewModel viewModel = mViewModel;
        int viewModelShowBottomBtnViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnStringField = null;
        java.lang.String viewModelTitleFieldGet = null;
        java.lang.String viewModelCityFieldGet = null;
        int viewModelShowImgViewVISIBLEViewGONE = 0;
        boolean viewModelShowImgGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublisherName = null;
        int viewModelShowBottomBtnViewGONE = 0;
        boolean viewModelShowBottomBtnGet = false;
        java.lang.String viewModelPublisherHeadImageGet = null;
        java.lang.String viewModelPublisherNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescField = null;
        java.lang.String viewModelDescFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelShowYanshouSuccess = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkillTypeNeed = null;
        androidx.databinding.ObservableBoolean viewModelShowBottomBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        androidx.databinding.ObservableBoolean viewModelShowImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelSkillTypeNeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublisherHeadImage = null;

        // 0x1fff covers bits 0x1 through 0x1000, so the reading phase is skipped only when no
        // source bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1800 plus one field bit. A block runs when its own field changed, the
            // view model was replaced, or everything was invalidated. With dirtyFlags 0x2, only
            // the city block below runs.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.btnStringField
                        viewModelBtnStringField = viewModel.getBtnStringField();
                    }
                    // Registering slot 0 on the current observable moves the listener when the
                    // view model supplies a new object. Passing null drops it, so a stale
                    // observable no longer triggers rebinds.
                    updateRegistration(0, viewModelBtnStringField);


                    if (viewModelBtnStringField != null) {
                        // read ViewModel.btnStringField.get()
                        viewModelBtnStringFieldGet = viewModelBtnStringField.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cityField
                        viewModelCityField = viewModel.getCityField();
                    }
                    updateRegistration(1, viewModelCityField);


                    if (viewModelCityField != null) {
                        // read ViewModel.cityField.get()
                        viewModelCityFieldGet = viewModelCityField.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.publisherName
                        viewModelPublisherName = viewModel.getPublisherName();
                    }
                    updateRegistration(2, viewModelPublisherName);


                    if (viewModelPublisherName != null) {
                        // read ViewModel.publisherName.get()
                        viewModelPublisherNameGet = viewModelPublisherName.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.descField
                        viewModelDescField = viewModel.getDescField();
                    }
                    updateRegistration(3, viewModelDescField);


                    if (viewModelDescField != null) {
                        // read ViewModel.descField.get()
                        viewModelDescFieldGet = viewModelDescField.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    updateRegistration(4, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read ViewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showYanshouSuccess
                        viewModelShowYanshouSuccess = viewModel.getShowYanshouSuccess();
                    }
                    updateRegistration(5, viewModelShowYanshouSuccess);


                    if (viewModelShowYanshouSuccess != null) {
                        // read ViewModel.showYanshouSuccess.get()
                        viewModelShowYanshouSuccessGet = viewModelShowYanshouSuccess.get();
                    }
                // Records the chosen branch in the local copy with bits above 0x1000. These bits
                // never reach mDirtyFlags, because only the local value is changed.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelShowYanshouSuccessGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ViewModel.showYanshouSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelShowYanshouSuccessViewVISIBLEViewGONE = ((viewModelShowYanshouSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.skillTypeNeed
                        viewModelSkillTypeNeed = viewModel.getSkillTypeNeed();
                    }
                    updateRegistration(6, viewModelSkillTypeNeed);


                    if (viewModelSkillTypeNeed != null) {
                        // read ViewModel.skillTypeNeed.get()
                        viewModelSkillTypeNeedGet = viewModelSkillTypeNeed.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showBottomBtn
                        viewModelShowBottomBtn = viewModel.getShowBottomBtn();
                    }
                    updateRegistration(7, viewModelShowBottomBtn);


                    if (viewModelShowBottomBtn != null) {
                        // read ViewModel.showBottomBtn.get()
                        viewModelShowBottomBtnGet = viewModelShowBottomBtn.get();
                    }
                // Worked case: showBottomBtn becomes true, so dirtyFlags is 0x80 and only this
                // block reads values. btnStatus gets VISIBLE, and rlCall and submit get GONE; with
                // false the three are reversed.
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelShowBottomBtnGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.showBottomBtn.get() ? View.GONE : View.VISIBLE
                    viewModelShowBottomBtnViewGONEViewVISIBLE = ((viewModelShowBottomBtnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.showBottomBtn.get() ? View.VISIBLE : View.GONE
                    viewModelShowBottomBtnViewGONE = ((viewModelShowBottomBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.createTime
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                    updateRegistration(8, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read ViewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
            // The mask 0x1a00 is 0x1800 plus 0x200 for the image-visibility flag. It controls only
            // vp's visibility further down.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showImg
                        viewModelShowImg = viewModel.getShowImg();
                    }
                    updateRegistration(9, viewModelShowImg);


                    if (viewModelShowImg != null) {
                        // read ViewModel.showImg.get()
                        viewModelShowImgGet = viewModelShowImg.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelShowImgGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.showImg.get() ? View.VISIBLE : View.GONE
                    viewModelShowImgViewVISIBLEViewGONE = ((viewModelShowImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x1c00 is 0x1800 plus 0x400; the string read here feeds the image load on
            // ivAvatar.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.publisherHeadImage
                        viewModelPublisherHeadImage = viewModel.getPublisherHeadImage();
                    }
                    updateRegistration(10, viewModelPublisherHeadImage);


                    if (viewModelPublisherHeadImage != null) {
                        // read ViewModel.publisherHeadImage.get()
                        viewModelPublisherHeadImageGet = viewModelPublisherHeadImage.get();
                    }
            }
        }
        // The writing phase reuses the masks of the reading phase, so a view is touched only when
        // its value was just read. Views whose sources did not change keep their current state.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.btn, viewModelBtnStringFieldGet);
        }
        // A single boolean sets all three views, so btnStatus is always shown exactly when rlCall
        // and submit are hidden.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.btnStatus.setVisibility(viewModelShowBottomBtnViewGONE);
            this.rlCall.setVisibility(viewModelShowBottomBtnViewGONEViewVISIBLE);
            this.submit.setVisibility(viewModelShowBottomBtnViewGONEViewVISIBLE);
        }
        // Passes the head-image string, which may be null, and the add_head drawable to
        // DataBindingUtils.loadImage; how a null string is shown is up to that method.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.jalsalor.gzh.bindingAdapter.DataBindingUtils.loadImage(this.ivAvatar, viewModelPublisherHeadImageGet, getDrawableFromResource(ivAvatar, R.drawable.add_head));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelCityFieldGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView6.setVisibility(viewModelShowYanshouSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelSkillTypeNeedGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelPublisherNameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelCreateTimeGet);
        }
        // vp is hidden with GONE, not INVISIBLE, whenever the flag is false or missing, so it
        // takes no space in the layout.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.vp.setVisibility(viewModelShowImgViewVISIBLEViewGONE);
        }
    }
}
