/*
 * Concrete binding that resolves fourteen id-tagged views plus the root into a fifteen-slot array
 * and passes them to its superclass. No expression reads the InputWxAccountViewModel, so
 * setViewModel only stores it and executeBindings does nothing but clear the dirty bits. The
 * constructor ends with invalidateAll, which sets the single pending flag and requests a rebind so
 * that first pass still runs.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;

public class ActivityInputWxAccountBindingImpl extends ActivityInputWxAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 1 to 14, plus slot 0 for the root,
        // explain the count of 15 given to mapBindings. For example, R.id.ck_ali lands in slot 10,
        // which the constructor passes on as a CheckBox.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lltop, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.iv_paytype, 5);
        sViewsWithIds.put(R.id.tv_payname, 6);
        sViewsWithIds.put(R.id.ck_wx, 7);
        sViewsWithIds.put(R.id.iv_paytype2, 8);
        sViewsWithIds.put(R.id.tv_payname2, 9);
        sViewsWithIds.put(R.id.ck_ali, 10);
        sViewsWithIds.put(R.id.tv_rmb, 11);
        sViewsWithIds.put(R.id.txtBalance, 12);
        sViewsWithIds.put(R.id.tv_all, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInputWxAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInputWxAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not in slot order, so each cast
        // must match the type expected at that position. A view of a different type in the layout
        // would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the leftover layout tag on the view held in root, then records this binding on
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // A variableId of 1 is routed here. Any other id makes setVariable return false, which
            // tells the caller the variable does not belong to this layout.
            setViewModel((com.jalsalor.gzh.module.withdraw.InputWxAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.withdraw.InputWxAccountViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
