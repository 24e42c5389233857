/*
 * Connects the bind-phone screen's views to a BindPhoneViewModel in both directions. Five
 * observable fields of the model are watched in numbered slots. Each change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then reads the bits, refreshes only the
 * affected views and re-registers the observables it read. Text changes in two EditText fields and
 * clicks on txtVerify and login arrive through numbered callback sources and go to whatever model
 * is current when the event fires. The constructor ends with invalidateAll so the first pass binds
 * every view and attaches the listeners.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

/**
 * Implements both listener interfaces so each callback object can route its event back here with a
 * source id, which the switch in each _internalCallback method maps to a model method.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener, com.jalsalor.gzh.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 6 to 11 in the bindings array;
        // slots 0 to 5 are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        // The toolbar id is resolved through another package's R class, so the layout's toolbar
        // must carry that id to be placed in slot 7.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.lin_input, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_code, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView3;
    @Nullable
    private final android.widget.ProgressBar mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Callback source ids: 1 is account text in mboundView1, 2 is the txtVerify click, 3 is code
     * text in mboundView3, 4 is the login click; the numbers in the field names differ from these
     * ids.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback30;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback28;
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, from tagged views and the
        // sViewsWithIds table before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observable slots, 0 to 4, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared because mapBindings has already placed these views in the array.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.txtVerify.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback29 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 3);
        mCallback28 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 1);
        mCallback31 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 timerText, 0x2 showProgress, 0x4 verifyEnabled, 0x8
     * verifyTimer, 0x10 loginEnabled, 0x20 model replaced, 0x40 full refresh. Setting 0x40 alone
     * is enough, since every mask in executeBindings (0x62, 0x64, 0x69, 0x70 and 0x40) contains
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is cleared only at the start of executeBindings, so any bit set since then,
        // including a model swap, reports pending work.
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
        // Id 1 is the same id notified in setViewModel; any other id returns false and changes
        // nothing, while a value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.account.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.account.BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so swapping the model rereads and re-registers
            // all five observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 timerText, 1
        // showProgress, 2 verifyEnabled, 3 verifyTimer, 4 loginEnabled. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoginEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other property id returns
        // false and triggers no rebind. The four handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnabled(androidx.databinding.ObservableBoolean ViewModelVerifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyTimer(androidx.databinding.ObservableBoolean ViewModelVerifyTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(androidx.databinding.ObservableBoolean ViewModelLoginEnabled, int fieldId) {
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
        // Copying and clearing under the lock means changes that arrive while views are updated
        // set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
        java.lang.String viewModelTimerTextGetValue = null;
        androidx.databinding.ObservableBoolean viewModelVerifyEnabled = null;
        boolean viewModelVerifyEnabledGet = false;
        java.lang.String txtVerifyAndroidStringBtnVerifyViewModelVerifyTimerGetTxtVerifyResourcesGetStringR_string_btn_verify = null;
        androidx.databinding.ObservableBoolean viewModelLoginEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabled = false;
        androidx.databinding.ObservableBoolean viewModelVerifyTimer = null;
        boolean viewModelVerifyTimerGet = false;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        // The model is read once into a local, so a setViewModel call during this pass only
        // affects the next one.
        com.jalsalor.gzh.module.account.BindPhoneViewModel viewModel = mViewModel;

        // 0x7f covers all seven stored bits; the local bits 0x80 to 0x400 only record which branch
        // of a condition was taken.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x62 means full refresh, new model or showProgress changed. With a null model the
            // observable stays null and the flag reads false.
            if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.showProgress
                            viewModelShowProgress = viewModel.getShowProgress();
                        }
                        // Re-points slot 1 at the current observable so later set calls reach
                        // onFieldChange; passing null drops any observer previously held in that
                        // slot.
                        updateRegistration(1, viewModelShowProgress);

                        if (viewModelShowProgress != null) {
                            viewModelShowProgressGet = viewModelShowProgress.get();
                        }

                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 means full refresh, new model or verifyEnabled changed; without a model
            // txtVerify ends up disabled.
            if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.verifyEnabled
                            viewModelVerifyEnabled = viewModel.getVerifyEnabled();
                        }
                        updateRegistration(2, viewModelVerifyEnabled);

                        if (viewModelVerifyEnabled != null) {
                            viewModelVerifyEnabledGet = viewModelVerifyEnabled.get();
                        }
            }
            // 0x69 also includes timerText (0x1), because the verify label depends on both the
            // timer flag and its text.
            if ((dirtyFlags & 0x69L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.verifyTimer
                            viewModelVerifyTimer = viewModel.getVerifyTimer();
                        }
                        updateRegistration(3, viewModelVerifyTimer);

                        if (viewModelVerifyTimer != null) {
                            viewModelVerifyTimerGet = viewModelVerifyTimer.get();
                        }

                // 0x400 marks a running timer and gates the timerText read below; 0x200 marks the
                // idle case.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelVerifyTimerGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x70 means full refresh, new model or loginEnabled changed; a missing model or
            // observable leaves the button disabled.
            if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.loginEnabled
                            viewModelLoginEnabled = viewModel.getLoginEnabled();
                        }
                        updateRegistration(4, viewModelLoginEnabled);

                        if (viewModelLoginEnabled != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabled = viewModelLoginEnabled.get();
                        }
            }
            // timerText is read and registered in slot 0 only when verifyTimer is true; when it is
            // false this block is skipped and the label uses the resource string.
            if ((dirtyFlags & 0x400L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.timerText
                            viewModelTimerText = viewModel.getTimerText();
                        }
                        updateRegistration(0, viewModelTimerText);

                        if (viewModelTimerText != null) {
                            viewModelTimerTextGetValue = viewModelTimerText.get();
                        }
            }
            // Example: verifyTimer true with timerText holding a value shows that value, or null
            // if the field is absent; verifyTimer false shows R.string.btn_verify.
            if ((dirtyFlags & 0x69L) != 0) {
                // read ViewModel.verifyTimer ? ViewModel.timerText.get() : @string/btn_verify
                txtVerifyAndroidStringBtnVerifyViewModelVerifyTimerGetTxtVerifyResourcesGetStringR_string_btn_verify = ((viewModelVerifyTimerGet) ? (viewModelTimerTextGetValue) : (txtVerify.getResources().getString(R.string.btn_verify)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            this.login.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabled);
        }
        // Listeners are attached only on a full refresh; they read mViewModel when an event fires,
        // so a model swap needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.login.setOnClickListener(mCallback31);
            // Only the on-text-changed hook is set on each EditText; the before and after hooks
            // and two-way binding are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback28, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback30, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.txtVerify.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.txtVerify.setEnabled(viewModelVerifyEnabledGet);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVerify, txtVerifyAndroidStringBtnVerifyViewModelVerifyTimerGetTxtVerifyResourcesGetStringR_string_btn_verify);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the txtVerify click and 4 the login click; with no model either click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.account.BindPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getVerifyCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.account.BindPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is handed to the model as is.
                    viewModel.login(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Source 3 is the code field and 1 the account field; only the new full text is forwarded,
        // while the start, before and count arguments are dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelCallbackArg0TojavaLangString
                java.lang.String viewModelCallbackArg0TojavaLangString = null;
                // viewModel
                com.jalsalor.gzh.module.account.BindPhoneViewModel viewModel = mViewModel;
                // callbackArg_0 != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {




                        // The text is converted to a String before reaching onVerifyChange; a null
                        // model or null text skips the call.
                        viewModelCallbackArg0TojavaLangString = callbackArg_0.toString();


                        viewModel.onVerifyChange(viewModelCallbackArg0TojavaLangString);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelCallbackArg0TojavaLangString
                java.lang.String viewModelCallbackArg0TojavaLangString = null;
                // viewModel
                com.jalsalor.gzh.module.account.BindPhoneViewModel viewModel = mViewModel;
                // callbackArg_0 != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModelCallbackArg0TojavaLangString != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModelCallbackArg0TojavaLangString
                java.lang.String viewModelCallbackArg0TojavaLangString1 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {




                        // The account text is converted and checked for null before
                        // onAccountChange receives it.
                        viewModelCallbackArg0TojavaLangString = callbackArg_0.toString();

                        viewModelJavaLangObjectNull2 = (viewModelCallbackArg0TojavaLangString) != (null);
                        if (viewModelJavaLangObjectNull2) {




                            viewModelCallbackArg0TojavaLangString1 = callbackArg_0.toString();


                            viewModel.onAccountChange(viewModelCallbackArg0TojavaLangString1);
                        }
                    }
                }
                break;
            }
        }
    }
}
