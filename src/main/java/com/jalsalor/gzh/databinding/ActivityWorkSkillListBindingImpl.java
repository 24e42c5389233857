/*
 * Binds the work-skill list screen to its view model. The view model's only observed value is a
 * show-progress flag, and that flag drives the progress bar's visibility. The constructor maps the
 * inflated tree into slots, clears the binding tags and calls invalidateAll, so the first pass
 * binds everything. Setting the view model, or a change to the observable flag, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * same lock and updates only the views those bits cover.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.R;

public class ActivityWorkSkillListBindingImpl extends ActivityWorkSkillListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 9 hold views that are looked up only by id. Slots 0 and 1, the root and the
        // progress bar, are reached through their binding tags instead, which is why they are not
        // in this map.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_chat_contact, 4);
        sViewsWithIds.put(R.id.tv_title_s, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.flsv, 8);
        sViewsWithIds.put(R.id.linkage, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.ProgressBar mboundView1;

    public ActivityWorkSkillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the two tagged views plus the eight id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWorkSkillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can listen to; slot 0 of that registry
        // is showProgress.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView) bindings[8]
            , (com.kunminx.linkage.LinkageRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags once the views are captured keeps them from being matched again as
        // binding targets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a bind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. Together with 0x1 (showProgress changed) and
                // 0x2 (view model replaced) it makes up the 0x7 mask that executeBindings tests.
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
        // Variable id 1 is the view model; any other id is ignored and reported as not set by
        // returning false.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.worktype.WorkSkillListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.worktype.WorkSkillListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new view model, or null, makes the next pass
            // re-read showProgress from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        // Only field id 0, a change of the whole value, marks the flag dirty; returning true lets
        // the base class schedule a rebind.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while
            // binding runs sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        com.jalsalor.gzh.module.worktype.WorkSkillListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Moves the listener to the current observable, or drops it when the view model or
                // its flag is null, so a replaced view model stops driving this view.
                updateRegistration(0, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = viewModelShowProgress.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With showProgress true the bar becomes VISIBLE. With it false, or with no view model
            // at all, the value stays at its default of false and the bar becomes GONE.
            this.mboundView1.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
