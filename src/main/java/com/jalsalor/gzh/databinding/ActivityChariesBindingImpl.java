/*
 * Binds the cashier screen's layout to a CashierViewModel. It finds the layout's views, then
 * pushes the model's phone number text, coupon text and progress flag into two text views and a
 * progress bar, and routes clicks on two views back into the model. Each change source sets a bit
 * in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears those bits
 * under the object's lock and updates only the views whose bits are set. The three observables sit
 * in local slots 0 to 2, so onFieldChange can map a change back to its bit.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.R;

/**
 * Implements the listener interface so the two click callbacks built in the constructor call back
 * into _internalCallbackOnClick with their source ids.
 */
public class ActivityChariesBindingImpl extends ActivityChariesBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills. Slots 6 to 18 come from this
        // table; slots 0 to 5 hold the bound views with no entry here, such as the root at 0 and
        // the progress bar at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.iv_charies_avatar, 9);
        sViewsWithIds.put(R.id.flsv, 10);
        sViewsWithIds.put(R.id.iv_line, 11);
        sViewsWithIds.put(R.id.tv_call, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Bits: 0x1 is phone text, 0x2 the progress flag, 0x4 coupon text, 0x8 the view model itself
     * and 0x10 a full rebind. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityChariesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one past the highest index (18) used by the table and the super
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChariesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0 to 2 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout put on the views that carry bindings, now that they have been
        // located.
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.rl5.setTag(null);
        this.tvCouponstr.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which sets the listeners and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings includes 0x10, so each view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the viewModel one, telling the caller the variable
        // does not belong to this binding.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.pay.CashierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.pay.CashierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three property masks, so a new model rereads and re-registers every
            // observable. With a null model the observables are null, so the texts become null and
            // the progress bar GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler returns true only
        // when it marked a bit, which tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCouponStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observable changed
    private boolean onChangeViewModelPhoneNumStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumStr, int fieldId) {
        // fieldId 0 covers a whole-value change; other field ids are ignored and report false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumStrGet = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        boolean viewModelShowProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponStr = null;
        com.jalsalor.gzh.module.pay.CashierViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumStr = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        java.lang.String viewModelCouponStrGet = null;

        // 0x1f is the union of the five request bits; 0x20 and 0x40 are only set later, on the
        // local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers phone text (0x1), model (0x8) or full rebind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumStr
                            viewModelPhoneNumStr = viewModel.getPhoneNumStr();
                        }
                        // Re-registering slot 0 with the current observable moves the listener to
                        // it, and a null value drops the listener, so a replaced model stops
                        // driving this view.
                        updateRegistration(0, viewModelPhoneNumStr);

                        if (viewModelPhoneNumStr != null) {
                            // read viewModel.phoneNumStr.get()
                            viewModelPhoneNumStrGet = viewModelPhoneNumStr.get();
                        }
                }
                // 0x1a covers progress (0x2), model or full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.getShowProgress();
                        }
                        updateRegistration(1, viewModelShowProgress);

                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            viewModelShowProgressGet = viewModelShowProgress.get();
                        }
                    // Records the branch taken in the local copy: 0x40 when progress is shown,
                    // 0x20 when not.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowProgressGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                        viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c covers coupon (0x4), model or full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.couponStr
                            viewModelCouponStr = viewModel.getCouponStr();
                        }
                        updateRegistration(2, viewModelCouponStr);

                        if (viewModelCouponStr != null) {
                            // read viewModel.couponStr.get()
                            viewModelCouponStrGet = viewModelCouponStr.get();
                        }
                }
        }
        // Click listeners change only on a full rebind, since the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btn.setOnClickListener(mCallback26);
            this.rl5.setOnClickListener(mCallback25);
        }
        // Each write-out below uses the same mask as its read above, so a view is touched only
        // when its value was just read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponstr, viewModelCouponStrGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPhoneNumStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalsalor.gzh.module.pay.CashierViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // The model was read once into a local, so a concurrent setViewModel cannot null
                // it between the check and the call. A click with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A click on rl5 passes the clicked view on to toMyOrder.
                    viewModel.toMyOrder(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A click on btn calls submit with no argument.
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
