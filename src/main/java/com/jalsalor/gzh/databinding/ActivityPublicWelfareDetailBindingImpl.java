/*
 * Binds the public-welfare detail layout to its view model, showing or hiding a close text view
 * and a progress bar from two ObservableBoolean values. The constructor maps the inflated tree
 * into an array indexed by view slot, passes the named views to the superclass and marks
 * everything dirty. Replacing the view model or a change in either observable sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected observables, moves their listeners and applies VISIBLE or GONE. Every access
 * to the flag word synchronizes on this, so bits set during a pass are kept for the next one.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

public class ActivityPublicWelfareDetailBindingImpl extends ActivityPublicWelfareDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array; slots 0, 1 and 2 are not listed and
        // are read by the constructor as the root, tvClose and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        sViewsWithIds.put(R.id.recyclerViewcomment, 6);
        sViewsWithIds.put(R.id.float_header, 7);
        sViewsWithIds.put(R.id.tv_pop_comment_c0unt, 8);
        sViewsWithIds.put(R.id.input_bar_et_content, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The progress bar in slot 2 is held here because the superclass exposes no field for it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublicWelfareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array, slots 0 to 9, whose indices
        // match the values put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPublicWelfareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for showClose and
        // slot 1 for showProgress, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find these views during mapping, leaving the bound
        // views untagged.
        this.tvClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both visibilities even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; both masks used later include it (0x8 & 0xd
                // and 0x8 & 0xe are both nonzero), so both views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell this layout does not declare
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalsalor.gzh.module.publicwelfare.PublicWelfareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.publicwelfare.PublicWelfareDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself; it lies in both 0xd and 0xe, so a new view model,
            // or null, refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showClose, 1 for
        // showProgress; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClose((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClose(androidx.databinding.ObservableBoolean ViewModelShowClose, int fieldId) {
        // Only whole-object change notifications count; returning true tells the base class to
        // schedule a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowClose = null;
        boolean viewModelShowCloseGet = false;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        com.jalsalor.gzh.module.publicwelfare.PublicWelfareDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: showClose changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showClose
                        viewModelShowClose = viewModel.getShowClose();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // view model or its observable is null.
                    updateRegistration(0, viewModelShowClose);

                    // A null view model or observable leaves the value false, so tvClose becomes
                    // GONE.
                    if (viewModelShowClose != null) {
                        // read viewModel.showClose.get()
                        viewModelShowCloseGet = viewModelShowClose.get();
                    }
            }

            // 0xe is 0x2 | 0x4 | 0x8, so a showClose-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(1, viewModelShowProgress);

                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a dirty word of 0x1 with showClose true sets tvClose to VISIBLE and
            // leaves the progress bar untouched; false gives GONE, which also takes no layout
            // space.
            this.tvClose.setVisibility(((viewModelShowCloseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showClose
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
