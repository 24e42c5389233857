/*
 * Connects the activity_message_detail views to a MessageDetailViewModel by keeping one bit in
 * mDirtyFlags and one registration slot for each of twelve observable fields of the model, so a
 * change to any of them marks its bit. executeBindings takes a snapshot of the bits, re-reads only
 * the observables whose bit is set, or all of them when the view-model or listener bit is set, and
 * pushes texts and VISIBLE or GONE states to the matching views. The login and operator buttons
 * each get a callback object tagged with source id 1 or 2, and _internalCallbackOnClick routes
 * these ids to submit and submitOperator.
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

/**
 * Implementing the callback's Listener lets both button callbacks come back into
 * _internalCallbackOnClick with their own source id.
 */
public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views located by id to their slots in the bindings array: 13 for the app bar,
     * 14 for the toolbar and 15 for the contract button; mapBindings locates the views for slots 0
     * to 12 without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        // Unlike its two neighbours, the toolbar id is taken from a resource class in another
        // package.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 14);
        sViewsWithIds.put(R.id.contract, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10; its visibility follows viewModel.showOperatorButton.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Slot 12; its visibility follows viewModel.showOperatorProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    /**
     * Slot 4; shows the text of viewModel.descField.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; shows the text of viewModel.priceStringField.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6; shows the text of viewModel.messageDescTv.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 7; its visibility follows viewModel.showButton.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Slot 9; its visibility follows viewModel.showProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Carries source id 1 and is attached to login; mCallback33 above carries id 2 and is attached
     * to operator. Both are created once in the constructor and attached only in a pass where bit
     * 0x2000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-element array, indices 0 to 15, holding the bound views by
        // slot; the private constructor casts each one into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable slots, matching localFieldId 0 to 11 in onFieldChange. The
        // superclass views are taken by slot: 13 appBarLayout, 3 city, 15 contract, 8 login, 11
        // operator, 14 toolbar, 2 txtTitle, 1 viewPager.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Tags are cleared only on views located by slot; the three views found by id
        // (appBarLayout, toolbar, contract) are left untouched.
        this.city.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.operator.setTag(null);
        this.txtTitle.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback32 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first executeBindings pass, which sees the
        // listener bit, has them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Every update mask in executeBindings
                // contains 0x2000 (for example 0x3004 & 0x2000 is 0x2000), so this single bit
                // refreshes every view and also reattaches the click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones starting value of
            // mDirtyFlags before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and its value must be a MessageDetailViewModel or
        // the cast throws ClassCastException. Any other id returns false so the caller learns the
        // variable was not set.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.message.detail.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.message.detail.MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 makes every view-model read run in the next pass, since each mask from
            // 0x3001 to 0x3800 contains it. It does not reach the listener block, which tests
            // 0x2000 alone.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that property 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets bit 1 << localFieldId. For example, slot 5 (descField) sets 0x20 and slot
        // 11 (showImg) sets 0x800. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOperatorButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonOperatorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowOperatorProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMessageDescTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPriceStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowImg((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOperatorButton(androidx.databinding.ObservableBoolean ViewModelShowOperatorButton, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true; any other fieldId
        // returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelButtonOperatorText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonOperatorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which drives the city text.
     */
    private boolean onChangeViewModelCityField(androidx.databinding.ObservableField<java.lang.String> ViewModelCityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which drives the login button text.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which drives the visibility of mboundView12.
     */
    private boolean onChangeViewModelShowOperatorProgress(androidx.databinding.ObservableBoolean ViewModelShowOperatorProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, which drives the mboundView4 text.
     */
    private boolean onChangeViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which drives the txtTitle text.
     */
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, which drives the visibility of mboundView9.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, which drives the mboundView6 text.
     */
    private boolean onChangeViewModelMessageDescTv(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageDescTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which drives the visibility of mboundView7.
     */
    private boolean onChangeViewModelShowButton(androidx.databinding.ObservableBoolean ViewModelShowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, which drives the mboundView5 text.
     */
    private boolean onChangeViewModelPriceStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceStringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, which drives the visibility of viewPager.
     */
    private boolean onChangeViewModelShowImg(androidx.databinding.ObservableBoolean ViewModelShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on a single model even if setViewModel runs
        // meanwhile.
        com.jalsalor.gzh.module.message.detail.MessageDetailViewModel viewModel = mViewModel;
        // 0 equals View.VISIBLE, but each visibility value is applied only under the same mask
        // that assigns it, so this default is never shown.
        int viewModelShowOperatorButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowOperatorButton = null;
        java.lang.String viewModelButtonOperatorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonOperatorText = null;
        java.lang.String viewModelCityFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityField = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        int viewModelShowOperatorProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowOperatorProgress = null;
        java.lang.String viewModelDescFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescField = null;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        java.lang.String viewModelMessageDescTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageDescTv = null;
        int viewModelShowButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowButton = null;
        java.lang.String viewModelPriceStringFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceStringField = null;
        int viewModelShowImgViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowImg = null;

        // 0x3fff covers bits 0 to 13: the twelve observable bits, the view-model bit 0x1000 and
        // the listener bit 0x2000.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block runs when its own observable changed, when the model was replaced
            // (0x1000) or when everything was invalidated (0x2000).
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOperatorButton
                        viewModelShowOperatorButton = viewModel.getShowOperatorButton();
                    }
                    // Registers the current observable in slot 0, so its later changes come back
                    // through onFieldChange with localFieldId 0; with no model the slot is given
                    // null.
                    updateRegistration(0, viewModelShowOperatorButton);


                    // A null model or observable counts as false, so the target view becomes GONE;
                    // only a true value yields VISIBLE.
                    if ((dirtyFlags & 0x3001L) != 0) {
                        if(viewModelShowOperatorButton != null) {
                            // read viewModel.showOperatorButton.get()
                            if (viewModelShowOperatorButton.get() == false) {
                                dirtyFlags |= 0x40000L;
                            }
                            else {
                                dirtyFlags |= 0x80000L;
                            }
                        }


                        // read viewModel.showOperatorButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowOperatorButtonViewVISIBLEViewGONE = ((viewModelShowOperatorButton != null) ? (viewModelShowOperatorButton.get()) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonOperatorText
                        viewModelButtonOperatorText = viewModel.getButtonOperatorText();
                    }
                    // Slot 1; with no model or no field, the operator text stays null.
                    updateRegistration(1, viewModelButtonOperatorText);


                    if (viewModelButtonOperatorText != null) {
                        // read viewModel.buttonOperatorText.get()
                        viewModelButtonOperatorTextGet = viewModelButtonOperatorText.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityField
                        viewModelCityField = viewModel.getCityField();
                    }
                    // Slot 2; a null model or field leaves the city text null.
                    updateRegistration(2, viewModelCityField);


                    if (viewModelCityField != null) {
                        // read viewModel.cityField.get()
                        viewModelCityFieldGet = viewModelCityField.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Slot 3; read for the login button text.
                    updateRegistration(3, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOperatorProgress
                        viewModelShowOperatorProgress = viewModel.getShowOperatorProgress();
                    }
                    // Slot 4; converted to VISIBLE or GONE under the same rule as
                    // showOperatorButton.
                    updateRegistration(4, viewModelShowOperatorProgress);


                    if ((dirtyFlags & 0x3010L) != 0) {
                        if(viewModelShowOperatorProgress != null) {
                            // read viewModel.showOperatorProgress.get()
                            if (viewModelShowOperatorProgress.get() == false) {
                                dirtyFlags |= 0x100000L;
                            }
                            else {
                                dirtyFlags |= 0x200000L;
                            }
                        }


                        // read viewModel.showOperatorProgress.get() ? View.VISIBLE : View.GONE
                        viewModelShowOperatorProgressViewVISIBLEViewGONE = ((viewModelShowOperatorProgress != null) ? (viewModelShowOperatorProgress.get()) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descField
                        viewModelDescField = viewModel.getDescField();
                    }
                    // Slot 5; the text for mboundView4.
                    updateRegistration(5, viewModelDescField);


                    if (viewModelDescField != null) {
                        // read viewModel.descField.get()
                        viewModelDescFieldGet = viewModelDescField.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    // Slot 6; the text for txtTitle.
                    updateRegistration(6, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    // Slot 7; converted to VISIBLE or GONE for mboundView9.
                    updateRegistration(7, viewModelShowProgress);


                    if ((dirtyFlags & 0x3080L) != 0) {
                        if(viewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            if (viewModelShowProgress.get() == false) {
                                dirtyFlags |= 0x4000L;
                            }
                            else {
                                dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                        viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress != null) ? (viewModelShowProgress.get()) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageDescTv
                        viewModelMessageDescTv = viewModel.getMessageDescTv();
                    }
                    // Slot 8; the text for mboundView6.
                    updateRegistration(8, viewModelMessageDescTv);


                    if (viewModelMessageDescTv != null) {
                        // read viewModel.messageDescTv.get()
                        viewModelMessageDescTvGet = viewModelMessageDescTv.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton = viewModel.getShowButton();
                    }
                    // Slot 9; converted to VISIBLE or GONE for mboundView7.
                    updateRegistration(9, viewModelShowButton);


                    if ((dirtyFlags & 0x3200L) != 0) {
                        if(viewModelShowButton != null) {
                            // read viewModel.showButton.get()
                            if (viewModelShowButton.get() == false) {
                                dirtyFlags |= 0x10000L;
                            }
                            else {
                                dirtyFlags |= 0x20000L;
                            }
                        }


                        // read viewModel.showButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowButtonViewVISIBLEViewGONE = ((viewModelShowButton != null) ? (viewModelShowButton.get()) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceStringField
                        viewModelPriceStringField = viewModel.getPriceStringField();
                    }
                    // Slot 10; the text for mboundView5.
                    updateRegistration(10, viewModelPriceStringField);


                    if (viewModelPriceStringField != null) {
                        // read viewModel.priceStringField.get()
                        viewModelPriceStringFieldGet = viewModelPriceStringField.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImg
                        viewModelShowImg = viewModel.getShowImg();
                    }
                    // Slot 11; converted to VISIBLE or GONE for viewPager.
                    updateRegistration(11, viewModelShowImg);


                    if ((dirtyFlags & 0x3800L) != 0) {
                        if(viewModelShowImg != null) {
                            // read viewModel.showImg.get()
                            if (viewModelShowImg.get() == false) {
                                dirtyFlags |= 0x400000L;
                            }
                            else {
                                dirtyFlags |= 0x800000L;
                            }
                        }


                        // read viewModel.showImg.get() ? View.VISIBLE : View.GONE
                        viewModelShowImgViewVISIBLEViewGONE = ((viewModelShowImg != null) ? (viewModelShowImg.get()) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {

            // The value read from cityField, possibly null, goes to
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCityFieldGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Listeners are attached only when 0x2000 is set, which is after invalidateAll, so
            // replacing the model does not reattach them. The callbacks read mViewModel at click
            // time, so they still reach the new model.
            this.login.setOnClickListener(mCallback32);
            this.operator.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // login shows buttonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // mboundView10 is shown or hidden with showOperatorButton.
            this.mboundView10.setVisibility(viewModelShowOperatorButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // mboundView12 is shown or hidden with showOperatorProgress.
            this.mboundView12.setVisibility(viewModelShowOperatorProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceStringFieldGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMessageDescTvGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // mboundView7 is shown or hidden with showButton.
            this.mboundView7.setVisibility(viewModelShowButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // mboundView9 is shown or hidden with showProgress.
            this.mboundView9.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // operator shows buttonOperatorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operator, viewModelButtonOperatorTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // viewPager is shown or hidden with showImg.
            this.viewPager.setVisibility(viewModelShowImgViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalsalor.gzh.module.message.detail.MessageDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        int callbackArg_01 = sourceId;
        // sourceId 2 comes from mCallback33 on operator and calls submitOperator; sourceId 1 comes
        // from mCallback32 on login and calls submit. Any other id does nothing.
        switch(callbackArg_01) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // A click while no view model is set is dropped.
                    viewModel.submitOperator();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Reached only with a model present, using the same local copy read at the
                    // start of the method.
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showOperatorButton
        flag 1 (0x2L): viewModel.buttonOperatorText
        flag 2 (0x4L): viewModel.cityField
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): viewModel.showOperatorProgress
        flag 5 (0x20L): viewModel.descField
        flag 6 (0x40L): viewModel.titleField
        flag 7 (0x80L): viewModel.showProgress
        flag 8 (0x100L): viewModel.messageDescTv
        flag 9 (0x200L): viewModel.showButton
        flag 10 (0x400L): viewModel.priceStringField
        flag 11 (0x800L): viewModel.showImg
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): listeners
        flag 14 (0x4000L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showButton ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showButton ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.showOperatorButton ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.showOperatorButton ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.showOperatorProgress ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.showOperatorProgress ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showImg ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.showImg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
