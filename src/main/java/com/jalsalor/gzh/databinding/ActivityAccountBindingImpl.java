/*
 * Binds the account screen's layout to an AccountViewModel. Two text fields, the login button and
 * two protocol links are wired to view-model methods, and six observable view-model fields are
 * mirrored onto button labels, enabled states and two progress bars. A change arrives through
 * onFieldChange, setViewModel or invalidateAll; each ORs a bit into mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later snapshots those bits, re-reads only the fields
 * whose masks match, and writes the results into the views. Listeners are attached on a full
 * invalidation and read the view model only when an event fires.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener, com.jalsalor.gzh.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to array slots 9 to 15. Bound
        // views take slots 0 to 8 and are located by mapBindings through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 9);
        sViewsWithIds.put(R.id.lin_input, 10);
        sViewsWithIds.put(R.id.iv_wx, 11);
        sViewsWithIds.put(R.id.rl_p, 12);
        sViewsWithIds.put(R.id.check, 13);
        sViewsWithIds.put(R.id.txt1, 14);
        sViewsWithIds.put(R.id.txt2, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its text changes reach onAccountChange through mCallback1.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Its text changes reach onVerifyChange through mCallback2.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * VISIBLE while showProgress reads true, GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * VISIBLE while showWxLoginProgress reads true, GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback carries a source id that the _internalCallback methods switch on. Ids 1 and 2
     * route text changes from mboundView1 and mboundView3; ids 3 to 5 route clicks on login,
     * txtProtocol and txtPrivacyProtocol.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15, the highest being txt2 at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables watched, matching local field ids 0 to 5 in onFieldChange
        // and updateRegistration. Each bindings slot is cast to the type the base constructor
        // expects at that position, so an index and its cast must stay paired.
        super(bindingComponent, root, 6
            , (com.jalsalor.gzh.widgets.CustomCheckBox) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views keep no
        // leftover binding markers.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.txtPrivacyProtocol.setTag(null);
        this.txtProtocol.setTag(null);
        this.txtVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 2);
        mCallback5 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 1);
        // Sets the full-invalidation bit, so the first pass attaches listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 is part of every mask in executeBindings
                // (0xc2, 0xc4, 0xc8, 0xd1, 0xe0 and the listener block). This also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a scheduled pass has not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised. It is routed through setViewModel so that dirty bits
        // and the notification happen. Any other id stores nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every data mask, so a new view model causes all six fields to be re-read
            // and re-registered. Listener setup under 0x80 is not repeated, because the callbacks
            // read mViewModel only when they fire.
            mDirtyFlags |= 0x40L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, using the ids passed to updateRegistration: 0 timerText, 1
        // showWxLoginProgress, 2 showProgress, 3 verifyEnabled, 4 verifyTimer, 5 loginEnabled.
        // Each id marks one dirty bit, 1 << id, so id 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWxLoginProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoginEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        // Only a whole-value change notice (BR._all) marks the field dirty. Any other fieldId is
        // ignored, and false tells the caller that nothing was invalidated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWxLoginProgress(androidx.databinding.ObservableBoolean ViewModelShowWxLoginProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnabled(androidx.databinding.ObservableBoolean ViewModelVerifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyTimer(androidx.databinding.ObservableBoolean ViewModelVerifyTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(androidx.databinding.ObservableBoolean ViewModelLoginEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A change arriving mid-pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowWxLoginProgressViewViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowWxLoginProgress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = false;
        androidx.databinding.ObservableBoolean viewModelShowWxLoginProgress = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        java.lang.String viewModelVerifyTimerTxtVerifyAndroidStringBtnVerifyViewModelTimerText = null;
        androidx.databinding.ObservableBoolean viewModelVerifyEnabled = null;
        androidx.databinding.ObservableBoolean viewModelVerifyTimer = null;
        boolean viewModelLoginEnabledBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyTimer = false;
        androidx.databinding.ObservableBoolean viewModelLoginEnabled = null;
        java.lang.String loginAndroidStringBtnRegisterViewModelShowProgressStringBtnRegister = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabled = false;

        // Read once, so every block in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        com.jalsalor.gzh.module.account.AccountViewModel viewModel = mViewModel;

        // 0xff covers the six field bits plus setViewModel (0x40) and invalidateAll (0x80).
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 = 0x80 | 0x40 | 0x2: a full invalidation, a new view model or a
            // showWxLoginProgress change.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showWxLoginProgress
                        viewModelShowWxLoginProgress = viewModel.getShowWxLoginProgress();
                    }
                    // Moves listener id 1 onto the observable just read, so the field of a
                    // swapped-in view model is the one watched.
                    updateRegistration(1, viewModelShowWxLoginProgress);


                    if (viewModelShowWxLoginProgress != null) {
                        // read ViewModel.showWxLoginProgress.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowWxLoginProgress = viewModelShowWxLoginProgress.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWxLoginProgress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.showWxLoginProgress.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowWxLoginProgressViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowWxLoginProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 pairs with showProgress (0x4). Both the spinner's visibility and the login
            // label derive from that one boolean.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(2, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read ViewModel.showProgress.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // Example: showProgress false gives the btn_register string as the label. When
                    // it is true, the other branch's literal is used while mboundView5 is VISIBLE.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) {
                        loginAndroidStringBtnRegisterViewModelShowProgressStringBtnRegister = "";
                    } else {
                        loginAndroidStringBtnRegisterViewModelShowProgressStringBtnRegister = login.getResources().getString(R.string.btn_register);
                    }
            }
            // 0xc8 pairs with verifyEnabled (0x8), which only drives txtVerify's enabled state.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.verifyEnabled
                        viewModelVerifyEnabled = viewModel.getVerifyEnabled();
                    }
                    updateRegistration(3, viewModelVerifyEnabled);


                    if (viewModelVerifyEnabled != null) {
                        // read ViewModel.verifyEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabled = viewModelVerifyEnabled.get();
                    }
            }
            // 0xd1 = 0x80 | 0x40 | 0x10 | 0x1. A timerText change (0x1) therefore re-reads
            // verifyTimer too, because txtVerify's text depends on both.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.verifyTimer
                        viewModelVerifyTimer = viewModel.getVerifyTimer();
                    }
                    updateRegistration(4, viewModelVerifyTimer);


                    if (viewModelVerifyTimer != null) {
                        // read ViewModel.verifyTimer.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyTimer = viewModelVerifyTimer.get();
                    }
                if((dirtyFlags & 0xd1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyTimer) {
                            // 0x8000 is the bit tested below to decide whether timerText is read
                            // and registered in this pass.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xe0 ties loginEnabled (0x20) to the login button's enabled state.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loginEnabled
                        viewModelLoginEnabled = viewModel.getLoginEnabled();
                    }
                    updateRegistration(5, viewModelLoginEnabled);


                    if (viewModelLoginEnabled != null) {
                        // read ViewModel.loginEnabled.get()
                        viewModelLoginEnabledBoolean = viewModelLoginEnabled.get();
                    }
            }
        }
        // the timer text is only read while the verify timer is running
        if ((dirtyFlags & 0x8000L) != 0) {

                // Example: with verifyTimer true, a timerText change sets 0x1. That matches 0xd1,
                // verifyTimer is re-read as true and 0x8000 is added, so the new timer text flows
                // into txtVerify below.
                if (viewModel != null) {
                    // read ViewModel.timerText
                    viewModelTimerText1 = viewModel.getTimerText();
                }
                // Registration id 0 is refreshed only on passes that reach this block, that is,
                // while verifyTimer reads true.
                updateRegistration(0, viewModelTimerText1);


                if (viewModelTimerText1 != null) {
                    // read ViewModel.timerText.get()
                    viewModelTimerText = viewModelTimerText1.get();
                }
        }

        // When the timer is off, viewModelTimerText stays null but is not used, and the btn_verify
        // string is shown instead.
        if ((dirtyFlags & 0xd1L) != 0) {

                // read ViewModel.verifyTimer.get() ? ViewModel.timerText.get() : @string/btn_verify
                viewModelVerifyTimerTxtVerifyAndroidStringBtnVerifyViewModelTimerText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyTimer) ? (viewModelTimerText) : (txtVerify.getResources().getString(R.string.btn_verify)));
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            // With a null view model or a null field, the local stays false and the button is
            // disabled.
            this.login.setEnabled(viewModelLoginEnabledBoolean);
        }
        // Listeners are attached only on a full invalidation. setViewModel alone does not reattach
        // them, because the callbacks look up mViewModel at event time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.login.setOnClickListener(mCallback3);
            // Only the on-text-changed slot is filled. Each EditText gets a watcher reporting to
            // its own callback: id 1 here and id 2 for mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.txtPrivacyProtocol.setOnClickListener(mCallback5);
            this.txtProtocol.setOnClickListener(mCallback4);
        }
        // Each view write uses the same mask as its reads above, so a view is touched only when
        // one of its inputs was dirty.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, loginAndroidStringBtnRegisterViewModelShowProgressStringBtnRegister);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With a null view model, the boolean stays false and the bar is GONE.
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWxLoginProgressViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.txtVerify.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabled);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVerify, viewModelVerifyTimerTxtVerifyAndroidStringBtnVerifyViewModelTimerText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalsalor.gzh.module.account.AccountViewModel viewModel = mViewModel;
        // Click router for source ids 3 to 5. Each case does nothing when no view model is set.
        // Otherwise it forwards the clicked view to login, toUserProtocol or
        // toUserPrivateProtocol.
        boolean callbackArg_0JavaLangObjectNull = false;
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
            case 3: {
                // viewModel != null
                callbackArg_0JavaLangObjectNull = viewModelNotNull;
                if (callbackArg_0JavaLangObjectNull) {
                    // viewModel.login(callbackArg_0)
                    viewModel.login(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                callbackArg_0JavaLangObjectNull = viewModelNotNull;
                if (callbackArg_0JavaLangObjectNull) {
                    // viewModel.toUserProtocol(callbackArg_0)
                    viewModel.toUserProtocol(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                callbackArg_0JavaLangObjectNull = viewModelNotNull;
                if (callbackArg_0JavaLangObjectNull) {
                    // viewModel.toUserPrivateProtocol(callbackArg_0)
                    viewModel.toUserPrivateProtocol(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Text-change router for source ids 1 and 2. It passes the new text as a String to
     * onAccountChange or onVerifyChange. The call is skipped when the view model or the
     * CharSequence is null, and the start, before and count arguments are ignored.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.jalsalor.gzh.module.account.AccountViewModel viewModel = mViewModel;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0ToString = null;
        boolean callbackArg_0JavaLangObjectNull = false;
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                // viewModel != null
                callbackArg_0JavaLangObjectNull = viewModelNotNull;
                if (callbackArg_0JavaLangObjectNull) {
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.toString()
                        callbackArg_0ToString = callbackArg_0.toString();
                        // viewModel.onAccountChange(callbackArg_0.toString())
                        viewModel.onAccountChange(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                callbackArg_0JavaLangObjectNull = viewModelNotNull;
                if (callbackArg_0JavaLangObjectNull) {
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.toString()
                        callbackArg_0ToString = callbackArg_0.toString();
                        // viewModel.onVerifyChange(callbackArg_0.toString())
                        viewModel.onVerifyChange(callbackArg_0.toString());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
