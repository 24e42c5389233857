/*
 * Fills three text views on the withdrawal-success screen (time, type and total) from
 * ObservableField strings on a WithdrawSuccessViewModel. Data flows one way only, with no
 * listeners back to the view model. invalidateAll, setViewModel and the field listeners set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * and re-registers only the dirty fields, and sets the matching texts.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.R;

public class ActivityWithDrawSuccessBindingImpl extends ActivityWithDrawSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 12; slots 0 to 3 are the root and the three bound texts (tvTime 1,
        // tvType 2, tvPrice 3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.tv_title1, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_title_price, 11);
        sViewsWithIds.put(R.id.tv_back, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithDrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: four tagged views plus nine found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for time, typeStr and totalField.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's binding tags on the root and on the three bound text views.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Makes the first pass set all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is the full-refresh bit; masks 0x19, 0x1a and 0x1c all contain it, so
                // every field is read and every text is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.withdraw.WithdrawSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every field mask, so a new view model refreshes all three texts and moves the
     * listeners to its fields. A null view model sets all three texts to null.
     */
    public void setViewModel(@Nullable com.jalsalor.gzh.module.withdraw.WithdrawSuccessViewModel ViewModel) {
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
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value change (fieldId 0) sets bit 0x1 and returns true, which leads to a
     * rebind.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2 for the type text.
     */
    private boolean onChangeViewModelTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for the price text.
     */
    private boolean onChangeViewModelTotalField(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalField, int fieldId) {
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
            // Takes and zeroes the flags under the lock, so a field change during this pass
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        // Read once so one view model serves the whole pass.
        com.jalsalor.gzh.module.withdraw.WithdrawSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelTypeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
        java.lang.String viewModelTotalFieldGet = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalField = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a typeStr change sets only 0x2: 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, so
            // only the 0x1a block runs and only tvType is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.time : null
                    viewModelTime = ((viewModel) != null) ? viewModel.getTime() : null;

                    // Moves the slot-0 listener to the current time field, or drops it when that
                    // field is null.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.typeStr : null
                    viewModelTypeStr = ((viewModel) != null) ? viewModel.getTypeStr() : null;

                    // Keeps slot 1 listening to the current typeStr field.
                    updateRegistration(1, viewModelTypeStr);


                    if (viewModelTypeStr != null) {
                        // read viewModel.typeStr.get()
                        viewModelTypeStrGet = viewModelTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.totalField : null
                    viewModelTotalField = ((viewModel) != null) ? viewModel.getTotalField() : null;

                    // Keeps slot 2 listening to the current totalField.
                    updateRegistration(2, viewModelTotalField);


                    if (viewModelTotalField != null) {
                        // read viewModel.totalField.get()
                        viewModelTotalFieldGet = viewModelTotalField.get();
                    }
            }
        }
        // Each text is set only when its field, the view model or the full-refresh bit is dirty; a
        // null field or view model gives null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTotalFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.typeStr
        flag 2 (0x4L): viewModel.totalField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
