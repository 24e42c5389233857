/*
 * Concrete binding for fragment_public_welfare_my that shows or hides one LinearLayout based on
 * the view model's showEmpty flag. The constructor maps the tree into a four-slot array, keeps
 * both LinearLayouts and calls invalidateAll so a first pass runs. setViewModel and changes to the
 * observed ObservableBoolean mark bits in mDirtyFlags and schedule a rebind. executeBindings takes
 * and clears those bits under a lock, reads the flag again, re-registers the observable, and sets
 * mboundView1 to VISIBLE or GONE. The dirty bits are 0x1 for a showEmpty change, 0x2 for a new
 * view model and 0x4 for a full invalidation.
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.my.post.MyPublicWelfareViewModel;

public class FragmentPublicWelfareMyBindingImpl extends FragmentPublicWelfareMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids go to array slots 2 and 3; slots 0 and 1 hold the two LinearLayouts read in
    // the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts with every bit set so bindings count as pending; the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentPublicWelfareMyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPublicWelfareMyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local observable field, id 0, which is the showEmpty ObservableBoolean.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x4 alone passes the 0x7 mask in executeBindings and
        // recomputes everything.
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
    // Only variable id 1, the view model, is accepted; any other id returns false.
    if (1 == variableId) {
      setViewModel((com.jalsalor.gzh.module.my.post.MyPublicWelfareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyPublicWelfareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0 is registered, so every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowEmpty(
      @Nullable androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
    // Field id 0 means the whole observable changed; returning true tells the base class to
    // schedule a rebind.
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
    // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalsalor.gzh.module.my.post.MyPublicWelfareViewModel viewModel = mViewModel;
    int ViewModelShowEmptyViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty = false;
    androidx.databinding.ObservableBoolean viewModelShowEmpty = null;

    // Example: a showEmpty change alone gives flags 0x1, and 0x1 & 0x7 = 1, so the block runs.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.showEmpty
          viewModelShowEmpty = viewModel.getShowEmpty();
        }
        // Registering null drops any earlier observable, so a replaced or removed view model no
        // longer drives the view.
        updateRegistration(0, viewModelShowEmpty);


        // A null view model or null showEmpty leaves the flag false, which gives GONE.
        if (viewModelShowEmpty != null) {
          // read viewModel.showEmpty.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty = viewModelShowEmpty.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }

            // read androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty ? View.VISIBLE : View.GONE
        ViewModelShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Reached whenever any of the three bits was set, so the visibility is rewritten on every
      // pass.
      this.mboundView1.setVisibility(ViewModelShowEmptyViewVISIBLEViewGONE);
    }
  }
}
