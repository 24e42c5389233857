/*
 * Keeps the post-apply screen's views in step with a PostApplyViewModel. The constructor locates
 * 21 views under the root, clears their lookup tags, and calls invalidateAll so that a first full
 * binding pass runs. Setting the view model, or a change in any of its eleven observable fields,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, reads only the fields whose bits are set, re-registers listeners on them, and pushes text,
 * an image or a visibility to the matching views. Both the change callbacks and the binding pass
 * touch mDirtyFlags, so every access to it is synchronized on this.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

/**
 * Concrete binding for the post-apply layout; the view references it passes to the superclass
 * constructor become public fields there, while views that only this class updates stay in private
 * mboundView fields.
 */
public class ActivityPostApplyBindingImpl extends ActivityPostApplyBinding  {

    /**
     * No included layouts, so mapBindings is given null and only ids and tags are used to place
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id go into slots 13 to 20 of the bindings array; slots 0 to 12
        // are the tagged views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tv_time_title, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.tv_desctitle, 18);
        sViewsWithIds.put(R.id.ll_applyer, 19);
        sViewsWithIds.put(R.id.tv_appler_name, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10; its visibility is the inverse of the recycler's, so it shows only while
     * showApplyers is false.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Slot 11; shows the view model's applyerName.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 5; shows cityField.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6; visible only while showYanshouSuccess is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Slot 7; shows titleField.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 8; shows skillTypeNeed.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9; shows descField.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The array size 21 must exceed the highest slot used, which is 20, or the id lookups above
     * would fall outside the array.
     */
    public ActivityPostApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 is the number of observable field slots, one for each id 0 to 10 handled in
     * onFieldChange; each cast below depends on the slot number matching the view type in the
     * layout, or a ClassCastException is thrown.
     */
    private ActivityPostApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.jalsalor.gzh.widgets.ViewPagerBanner) bindings[1]
            );
        // Each view that was found by tag has its tag cleared once it has been placed in its slot.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.recyler.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.vp.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x1000 alone; every section mask in executeBindings
        // includes 0x1000 (for example 0x1801 or 0x1c00), so the next pass re-reads and rewrites
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending; executeBindings resets the flags to 0 at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id leaves state unchanged and
        // returns false, and an object of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.demand.postapply.PostApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.demand.postapply.PostApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every section mask, so a new model, including null, makes the
            // next pass re-read all eleven fields and move every listener to the new model's
            // fields.
            mDirtyFlags |= 0x800L;
        }
        // Uses the same id 1 that setVariable accepts, so observers of this binding learn that the
        // view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so this
        // numbering must stay in line with those calls; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPublisherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowYanshouSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSkillTypeNeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowApplyers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPublisherheadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelApplyerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowImg((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, reacts only to BR._all, the id that ObservableField and
     * ObservableBoolean report when their value is set; the bit 0x1 gates mboundView5's text.
     */
    private boolean onChangeViewModelCityField(androidx.databinding.ObservableField<java.lang.String> ViewModelCityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates tvName's text.
     */
    private boolean onChangeViewModelPublisherName(androidx.databinding.ObservableField<java.lang.String> ViewModelPublisherName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates mboundView9's text.
     */
    private boolean onChangeViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates mboundView7's text.
     */
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates mboundView6's visibility.
     */
    private boolean onChangeViewModelShowYanshouSuccess(androidx.databinding.ObservableBoolean ViewModelShowYanshouSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 gates mboundView8's text.
     */
    private boolean onChangeViewModelSkillTypeNeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSkillTypeNeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 gates both mboundView10's and the recycler's visibility.
     */
    private boolean onChangeViewModelShowApplyers(androidx.databinding.ObservableBoolean ViewModelShowApplyers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 gates the avatar image load.
     */
    private boolean onChangeViewModelPublisherheadImage(androidx.databinding.ObservableField<java.lang.String> ViewModelPublisherheadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 gates mboundView11's text.
     */
    private boolean onChangeViewModelApplyerName(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 gates tvTime's text.
     */
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 gates the visibility of vp.
     */
    private boolean onChangeViewModelShowImg(androidx.databinding.ObservableBoolean ViewModelShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityField = null;
        java.lang.String viewModelPublisherNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublisherName = null;
        java.lang.String viewModelDescFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescField = null;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        boolean viewModelShowYanshouSuccessGet = false;
        androidx.databinding.ObservableBoolean viewModelShowYanshouSuccess = null;
        // The model is read once into a local, so the whole pass works from one model even if
        // setViewModel runs meanwhile.
        com.jalsalor.gzh.module.demand.postapply.PostApplyViewModel viewModel = mViewModel;
        int viewModelShowYanshouSuccessViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSkillTypeNeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkillTypeNeed = null;
        androidx.databinding.ObservableBoolean viewModelShowApplyers = null;
        int viewModelShowApplyersViewGONEViewVISIBLE = 0;
        boolean viewModelShowApplyersGet = false;
        java.lang.String viewModelPublisherheadImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublisherheadImage = null;
        java.lang.String viewModelApplyerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyerName = null;
        java.lang.String viewModelCreateTimeGet = null;
        int recylerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        int viewModelShowImgViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowImg = null;
        boolean viewModelShowImgGet = false;

        // 0x1fff covers bits 0 to 12; each section below tests its own field bit plus 0x800 and
        // 0x1000. Example: a cityField change sets 0x1, and 0x1 & 0x1801 is nonzero, so only the
        // city section runs and only mboundView5 is rewritten.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cityField
                        viewModelCityField = viewModel.getCityField();
                    }
                    // Runs even when the field is null, so the listener in slot 0 follows the
                    // current model's field and no longer tracks a field from a previous model.
                    updateRegistration(0, viewModelCityField);


                    if (viewModelCityField != null) {
                        // read viewModel.cityField.get()
                        viewModelCityFieldGet = viewModelCityField.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.publisherName
                        viewModelPublisherName = viewModel.getPublisherName();
                    }
                    updateRegistration(1, viewModelPublisherName);


                    if (viewModelPublisherName != null) {
                        // read viewModel.publisherName.get()
                        viewModelPublisherNameGet = viewModelPublisherName.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descField
                        viewModelDescField = viewModel.getDescField();
                    }
                    updateRegistration(2, viewModelDescField);


                    if (viewModelDescField != null) {
                        // read viewModel.descField.get()
                        viewModelDescFieldGet = viewModelDescField.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    updateRegistration(3, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showYanshouSuccess
                        viewModelShowYanshouSuccess = viewModel.getShowYanshouSuccess();
                    }
                    updateRegistration(4, viewModelShowYanshouSuccess);


                    if (viewModelShowYanshouSuccess != null) {
                        // read viewModel.showYanshouSuccess.get()
                        viewModelShowYanshouSuccessGet = viewModelShowYanshouSuccess.get();
                    }
                // These extra bits record the branch taken only in the local dirtyFlags; they lie
                // above 0x1fff and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelShowYanshouSuccessGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModelShowYanshouSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelShowYanshouSuccessViewVISIBLEViewGONE = ((viewModelShowYanshouSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skillTypeNeed
                        viewModelSkillTypeNeed = viewModel.getSkillTypeNeed();
                    }
                    updateRegistration(5, viewModelSkillTypeNeed);


                    if (viewModelSkillTypeNeed != null) {
                        // read viewModel.skillTypeNeed.get()
                        viewModelSkillTypeNeedGet = viewModelSkillTypeNeed.get();
                    }
            }
            // With a null model or field the flag reads as false, which shows mboundView10 and
            // hides the recycler.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showApplyers
                        viewModelShowApplyers = viewModel.getShowApplyers();
                    }
                    updateRegistration(6, viewModelShowApplyers);


                    if (viewModelShowApplyers != null) {
                        // read viewModel.showApplyers.get()
                        viewModelShowApplyersGet = viewModelShowApplyers.get();
                    }
                // True gives recycler VISIBLE and mboundView10 GONE, false the reverse, so exactly
                // one of the two is shown after this section runs.
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelShowApplyersGet) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showApplyers.get() ? View.GONE : View.VISIBLE
                    viewModelShowApplyersViewGONEViewVISIBLE = ((viewModelShowApplyersGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showApplyers.get() ? View.VISIBLE : View.GONE
                    recylerViewVISIBLEViewGONE = ((viewModelShowApplyersGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The image URL string stays null when the model or the field is null.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.publisherheadImage
                        viewModelPublisherheadImage = viewModel.getPublisherheadImage();
                    }
                    updateRegistration(7, viewModelPublisherheadImage);


                    if (viewModelPublisherheadImage != null) {
                        // read viewModel.publisherheadImage.get()
                        viewModelPublisherheadImageGet = viewModelPublisherheadImage.get();
                    }
            }
            // applyerName is read for mboundView11.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.applyerName
                        viewModelApplyerName = viewModel.getApplyerName();
                    }
                    updateRegistration(8, viewModelApplyerName);


                    if (viewModelApplyerName != null) {
                        // read viewModel.applyerName.get()
                        viewModelApplyerNameGet = viewModelApplyerName.get();
                    }
            }
            // createTime is read for tvTime.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                    updateRegistration(9, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
            // With a null model, showImg reads as false, so vp becomes GONE.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showImg
                        viewModelShowImg = viewModel.getShowImg();
                    }
                    updateRegistration(10, viewModelShowImg);


                    if (viewModelShowImg != null) {
                        // read viewModel.showImg.get()
                        viewModelShowImgGet = viewModelShowImg.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelShowImgGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showImg.get() ? View.VISIBLE : View.GONE
                    viewModelShowImgViewVISIBLEViewGONE = ((viewModelShowImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The add_head drawable is loaded from resources on every pass that reaches this point and
        // is passed as loadImage's third argument, together with the avatar view and the URL
        // string.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.jalsalor.gzh.bindingAdapter.DataBindingUtils.loadImage(this.ivAvatar, viewModelPublisherheadImageGet, getDrawableFromResource(this.ivAvatar, R.drawable.add_head));
        }
        // Both visibilities come from the same showApplyers value and are set together, keeping
        // them opposite.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView10.setVisibility(viewModelShowApplyersViewGONEViewVISIBLE);
            this.recyler.setVisibility(recylerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelApplyerNameGet);
        }
        // Values are pushed to views only for sections whose bits were set, so an unchanged field
        // leaves its view untouched.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityFieldGet);
        }
        // GONE removes mboundView6 from layout, not just from sight.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView6.setVisibility(viewModelShowYanshouSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSkillTypeNeedGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPublisherNameGet);
        }
        // createTime is shown as the string it holds; no formatting is applied here.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCreateTimeGet);
        }
        // The value here was computed in the showImg section, whose test uses this same mask.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.vp.setVisibility(viewModelShowImgViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bits 0-10 are the observed fields in onFieldChange order, 0x800 is viewModel, 0x1000 is a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
