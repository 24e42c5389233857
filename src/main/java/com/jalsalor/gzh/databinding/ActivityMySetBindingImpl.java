/*
 * Binds activity_my_set: the view model's versionStr field fills the down TextView, and clicks on
 * two RelativeLayout rows go to the view model. setViewModel and changes to the observed
 * versionStr field set bits in mDirtyFlags and request a rebind; executeBindings reads those bits
 * to choose which views to update. Each click listener is an OnClickListener holding a source id,
 * 1 or 2, that calls _internalCallbackOnClick, which switches on that id.
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;

public class ActivityMySetBindingImpl extends ActivityMySetBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that only need lookup take slots 4 to 6; slots 0 to 3 are the root, the two
        // clickable rows and down, read in the constructor, so the array passed below has size 7.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_logout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback13;

    public ActivityMySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: slot 0, which executeBindings registers to the view
        // model's versionStr.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.down.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that attaches the listeners; since the 0x7 mask in
                // executeBindings includes it, an invalidate also re-reads versionStr and resets
                // the text.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.my.SettingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.my.SettingViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass read versionStr from the new model;
            // notifyPropertyChanged(1) informs observers of this binding, and requestRebind
            // schedules that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so the unchecked cast holds because
                // updateRegistration(0, ...) places only versionStr there.
                return onChangeViewModelVersionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionStr, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which asks for a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits and gets its own rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionStrGet = null;
        com.jalsalor.gzh.module.my.SettingViewmodel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionStr = null;

        // Any of the three flags triggers the read; for example, an invalidate that sets only 0x4
        // still reads versionStr again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionStr
                    viewModelVersionStr = viewModel.getVersionStr();
                }
                // Registering again on each pass moves the listener to the current field, or drops
                // it when the model or field is null, so an old model's field stops causing
                // rebinds.
                updateRegistration(0, viewModelVersionStr);


                if (viewModelVersionStr != null) {
                    // read viewModel.versionStr.get()
                    viewModelVersionStrGet = viewModelVersionStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.down, viewModelVersionStrGet);
        }
        // Listeners are attached only on the 0x4 pass because they look up the view model at click
        // time, not at bind time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.jalsalor.gzh.module.my.SettingViewmodel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, so with no model set a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toQuestionFeedBackActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toAboutActivity(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
