/*
 * Connects an ID-card form layout to an IDCardViewModel. Two EditText views pass each text change
 * to the view model's onNameChange and onCardIdChange, and the button calls submit. Five
 * observable fields of the view model drive the button's look, which of two sections is visible,
 * two text views and a progress bar. All state flows through the mDirtyFlags bit mask. Setters and
 * field-change callbacks set bits, then executeBindings takes and clears the mask under the object
 * lock and re-reads only the properties whose bits are set.
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.generated.callback.OnClickListener;
import com.jalsalor.gzh.generated.callback.OnTextChanged;

/**
 * Implements both callback listener interfaces so the OnTextChanged and OnClickListener wrappers
 * built in the constructor call back here with their source id (1, 2 or 3).
 */
public class ActivityIdcardBindingImpl extends ActivityIdcardBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visible only while hasID is false; the opposite of mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Name input; its text changes reach onNameChange through mCallback54 (source id 1).
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Card-id input; its text changes reach onCardIdChange through mCallback55 (source id 2).
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Visible only while hasID is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows realNameFiled.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows cardIdFiled.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown only while showProgress is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback55;
    /**
     * Click listener for the login button with source id 3, which leads to submit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback54;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.cardIdFiled
        flag 2 (0x4L): viewModel.hasID
        flag 3 (0x8L): viewModel.realNameFiled
        flag 4 (0x10L): viewModel.showProgress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
    flag mapping end*/
    static {
        sIncludes = null;
        // Maps the app bar and the toolbar to binding slots 9 and 10 so mapBindings stores them
        // even though no expression binds them; the toolbar id comes from another library's R
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 10);
    }

    public ActivityIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 11 slots: indices 0 to 8 are the tagged layout views and 9 and 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 sizes the observer slots for the five observable view-model fields that
        // executeBindings registers under ids 0 to 4; bindings[4] is the login button.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view, so the tags carry nothing
        // once binding is set up.
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback55 = new OnTextChanged(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnTextChanged(this, 1);
        // The first pass must run with every bit set, because the listener wiring only happens
        // under 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask that executeBindings tests includes
                // 0x40, so this single bit already forces a full pass.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model or a field change, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id notified in setViewModel. Other ids return
        // false so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.profile.IDCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.profile.IDCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every property mask (0x61, 0x62, 0x64, 0x68, 0x70). A new view
            // model therefore re-reads all five fields and moves their registrations, without
            // re-attaching the listeners.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's viewModel property know it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 submitEnabled, 1 cardIdFiled, 2
        // hasID, 3 realNameFiled, 4 showProgress. A true result makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCardIdFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasID((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRealNameFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        // ObservableBoolean and ObservableField report a set value with BR._all, so only that id
        // marks the field dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x62 branch that refreshes mboundView7.
     */
    private boolean onChangeViewModelCardIdFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelCardIdFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x64 branch that swaps the two section visibilities.
     */
    private boolean onChangeViewModelHasID(androidx.databinding.ObservableBoolean ViewModelHasID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x68 branch that refreshes mboundView6.
     */
    private boolean onChangeViewModelRealNameFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelRealNameFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x70 branch that shows or hides the progress bar.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the mask and clears it under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardIdFiledGet = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        int viewModelHasIDViewGONEViewVISIBLE = 0;
        int viewModelHasIDViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelSubmitEnabledDrawableEnableYesDrawableEnableNo = null;
        java.lang.String viewModelRealNameFiledGet = null;
        boolean viewModelSubmitEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardIdFiled = null;
        androidx.databinding.ObservableBoolean viewModelHasID = null;
        int viewModelSubmitEnabledColorWhiteColorGray = 0;
        boolean viewModelHasIDGet = false;
        boolean viewModelShowProgressGet = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        com.jalsalor.gzh.module.profile.IDCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealNameFiled = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;

        // 0x7f covers flags 0 to 6. With none set, every read is skipped, and the apply blocks
        // below test the same masks, so no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is submitEnabled (0x1), viewModel (0x20) and all (0x40). For example, if only
            // realNameFiled changed, dirtyFlags is 0x8, and 0x8 & 0x61 is 0, so the button is left
            // alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Runs even when the field is null. It moves the slot-0 observer to the
                    // current ObservableBoolean or drops it, so later set calls land in
                    // onChangeViewModelSubmitEnabled.
                    updateRegistration(0, viewModelSubmitEnabled);


                    // With no view model or a null field, the value stays false and the button
                    // gets its disabled look.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSubmitEnabledGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.submitEnabled ? @drawable/enable_yes : @drawable/enable_no
                    viewModelSubmitEnabledDrawableEnableYesDrawableEnableNo = getDrawableFromResource(login, ((viewModelSubmitEnabledGet) ? (R.drawable.enable_yes) : (R.drawable.enable_no)));
                    // read viewModel.submitEnabled ? @color/white : @color/gray
                    viewModelSubmitEnabledColorWhiteColorGray = ((viewModelSubmitEnabledGet) ? (getColorFromResource(login, R.color.white)) : (getColorFromResource(login, R.color.gray)));
            }
            // 0x62 covers cardIdFiled; a missing field leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardIdFiled
                        viewModelCardIdFiled = viewModel.getCardIdFiled();
                    }
                    updateRegistration(1, viewModelCardIdFiled);


                    if (viewModelCardIdFiled != null) {
                        // read viewModel.cardIdFiled.get()
                        viewModelCardIdFiledGet = viewModelCardIdFiled.get();
                    }
            }
            // 0x64 covers hasID. Both visibilities derive from the same boolean, so exactly one of
            // mboundView1 and mboundView5 is shown.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasID
                        viewModelHasID = viewModel.getHasID();
                    }
                    updateRegistration(2, viewModelHasID);


                    if (viewModelHasID != null) {
                        // read viewModel.hasID.get()
                        viewModelHasIDGet = viewModelHasID.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelHasIDGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.hasID ? View.GONE : View.VISIBLE
                    viewModelHasIDViewGONEViewVISIBLE = ((viewModelHasIDGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasID ? View.VISIBLE : View.GONE
                    viewModelHasIDViewVISIBLEViewGONE = ((viewModelHasIDGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 covers realNameFiled; a missing field leaves the text null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realNameFiled
                        viewModelRealNameFiled = viewModel.getRealNameFiled();
                    }
                    updateRegistration(3, viewModelRealNameFiled);


                    if (viewModelRealNameFiled != null) {
                        // read viewModel.realNameFiled.get()
                        viewModelRealNameFiledGet = viewModelRealNameFiled.get();
                    }
            }
            // 0x70 covers showProgress; a missing field hides the progress bar.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(4, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes to views start here, after every value has been read, and each write is gated
        // by the same mask as its read.
        if ((dirtyFlags & 0x61L) != 0) {

            // Background, enabled state and text color all come from one boolean, so the button's
            // look always matches whether it can be clicked.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.login, viewModelSubmitEnabledDrawableEnableYesDrawableEnableNo);
            this.login.setEnabled(viewModelSubmitEnabledGet);
            this.login.setTextColor(viewModelSubmitEnabledColorWhiteColorGray);
        }
        // Listeners are wired only on a full pass. They read mViewModel when they fire, so
        // swapping the view model needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.login.setOnClickListener(mCallback56);
            // Only the on-change hook is supplied; the before-change, after-change and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback54, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback55, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(viewModelHasIDViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelHasIDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRealNameFiledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCardIdFiledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView8.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Case 1 comes from mCallback54 on mboundView2 and case 2 from mCallback55 on mboundView3;
        // any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.profile.IDCardViewModel viewModel = mViewModel;



                // Text changes before a view model is set, or with null text, are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    // callbackArg_0.toString()
                    callbackArg_0.toString();
                    // Passes the field's whole current text as a String; the start, before and
                    // count arguments are ignored.
                    viewModel.onNameChange(callbackArg_0.toString());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.profile.IDCardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    // callbackArg_0.toString()
                    callbackArg_0.toString();
                    // Passes the card-id field's whole current text; the position arguments are
                    // ignored.
                    viewModel.onCardIdChange(callbackArg_0.toString());
                }
                break;
            }
        }
    }
    /**
     * Only one click source (id 3) exists, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalsalor.gzh.module.profile.IDCardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
}
