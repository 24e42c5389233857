/*
 * Binds a PublicWelfareViewModel's showEmpty flag to the visibility of the LinearLayout in slot 1.
 * The RecyclerView and SwipeRefreshLayout are only located and handed to the superclass. In
 * mDirtyFlags, onFieldChange sets bit 0x1 for showEmpty, setViewModel sets 0x2 and invalidateAll
 * sets 0x4. executeBindings snapshots and clears those bits under the lock before reading the
 * field and setting visibility. Each pass re-registers the showEmpty observer, so a replaced view
 * model is observed in place of the old one.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

public class FragmentPublicWelfareAllBindingImpl extends FragmentPublicWelfareAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id; slots 0 and 1 come from the layout's binding tags,
        // filling the four-slot array built by mapBindings.
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPublicWelfareAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublicWelfareAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the showEmpty observer used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 mask, so the first pass reads showEmpty and sets
                // visibility.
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
            setViewModel((com.jalsalor.gzh.module.publicwelfare.PublicWelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.publicwelfare.PublicWelfareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also passes the 0x7 mask, so a new or null view model re-reads showEmpty on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true so a rebind is scheduled;
        // other field ids are ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock so a change during the pass triggers a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        com.jalsalor.gzh.module.publicwelfare.PublicWelfareViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyBoolean = false;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    // Observes the current showEmpty object in slot 0; null, when there is no view
                    // model, stops observing the previous one.
                    updateRegistration(0, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyBoolean = viewModelShowEmpty.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowEmptyBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // True shows the view and false hides it with GONE, so it takes no space. With no view
            // model or no field, the boolean stays false, giving GONE. For example, setting
            // showEmpty to true sets 0x1, and since 0x1 & 0x7 is nonzero, the view becomes
            // VISIBLE.
            this.mboundView1.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
