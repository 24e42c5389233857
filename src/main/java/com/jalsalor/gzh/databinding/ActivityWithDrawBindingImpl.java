/*
 * Binds a withdrawal screen to a WithdrawViewModel. Two edit texts show the view model's name and
 * number string fields, and a progress bar follows its showProgress flag. Typing in either edit
 * text is passed back to the view model. Changes arrive through invalidateAll, setViewModel or the
 * observable listeners behind onFieldChange, and each of these only ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views whose masks they hit, while user edits travel the other way through two
 * text-changed callbacks that end in _internalCallbackOnTextChanged.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.generated.callback.OnTextChanged;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding implements com.jalsalor.gzh.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array built by mapBindings; slots 0 to 3 hold the root,
        // the two edit texts (bindings[1] and bindings[2]) and the progress bar, so the id-mapped
        // views start at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        // The toolbar id is taken from a library's R class rather than the app's own R.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.btnWithdraw, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback46;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback47;

    public ActivityWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: four tagged views plus the six id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding tracks, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout used to mark bound views once they have been taken from
        // bindings.
        this.etName.setTag(null);
        this.etNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback46 = new OnTextChanged(this, 1);
        mCallback47 = new OnTextChanged(this, 2);
        // Makes the first executeBindings a full pass, and that full pass is the one that installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the full-refresh bit, and every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c) contains it, so every branch runs.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which all three field masks include, so the next pass re-reads and
     * re-registers every observable from the new view model. A null view model empties both texts
     * and hides the progress bar. The watchers are not reinstalled here because the callbacks read
     * mViewModel only when they fire.
     */
    public void setViewModel(@Nullable com.jalsalor.gzh.module.withdraw.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports, sets bit 0x1 and returns
     * true so a rebind is requested; other ids are ignored.
     */
    private boolean onChangeViewModelNameStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the name field, but it sets bit 0x2, which only the 0x1a mask tests.
     */
    private boolean onChangeViewModelNumStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelNumStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 feeding the 0x1c progress branch.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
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
        // Snapshots and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNameStringField = null;
        // Read once so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        com.jalsalor.gzh.module.withdraw.WithdrawViewModel viewModel = mViewModel;
        java.lang.String viewModelNameStringFieldGet = null;
        java.lang.String viewModelNumStringFieldGet = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumStringField = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;

        // 0x1f covers bits 0 to 4; with none of them set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh, a new view model, or a name change. For example, a name change
            // sets only 0x1: 0x1 & 0x19 = 0x1 runs this block, while 0x1 & 0x1a = 0 and 0x1 & 0x1c
            // = 0 skip the number and progress blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.nameStringField : null
                    viewModelNameStringField = ((viewModel) != null) ? viewModel.getNameStringField() : null;

                    // Moves the slot-0 listener onto the field the view model now returns, or
                    // drops it when that field is null.
                    updateRegistration(0, viewModelNameStringField);


                    if (viewModelNameStringField != null) {
                        // read viewModel.nameStringField.get()
                        viewModelNameStringFieldGet = viewModelNameStringField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.numStringField : null
                    viewModelNumStringField = ((viewModel) != null) ? viewModel.getNumStringField() : null;

                    // Keeps slot 1 listening to the current number field.
                    updateRegistration(1, viewModelNumStringField);


                    if (viewModelNumStringField != null) {
                        // read viewModel.numStringField.get()
                        viewModelNumStringFieldGet = viewModelNumStringField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.showProgress : null
                    viewModelShowProgress = ((viewModel) != null) ? viewModel.getShowProgress() : null;

                    updateRegistration(2, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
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
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameStringFieldGet);
        }
        // Reached only after invalidateAll, so setViewModel alone never reinstalls the watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the on-text-changed hook is filled; the before, after and inverse hooks are
            // null, so edits reach the view model only through mCallback46 and mCallback47.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback46, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback47, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, viewModelNumStringFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The visibility is applied only when bit 0x10, 0x8 or 0x4 was dirty.
            this.mboundView3.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalsalor.gzh.module.withdraw.WithdrawViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source 1 is etName and forwards its text to nameStringChange.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null && text != null ? viewModel.nameStringChange(callbackArg_0.toString()) : null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.nameStringChange(((callbackArg_0.toString())));
                }
                break;
            }
            // Source 2 is etNum and forwards its text to numStringChange.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null && text != null ? viewModel.numStringChange(callbackArg_0.toString()) : null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.numStringChange(((callbackArg_0.toString())));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameStringField
        flag 1 (0x2L): viewModel.numStringField
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
