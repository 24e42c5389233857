/*
 * Binds the balance screen's layout to a MyBalanceViewModel, keeping txtBalance's text in step
 * with the view model's observable totalField. setViewModel, invalidateAll and changes to
 * totalField each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots
 * the flags, re-registers on the current totalField and writes its value into txtBalance. Only the
 * root and txtBalance are bound; the other views are located by id and handed to the base class.
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.balance.MyBalanceViewModel;
import com.jalsalor.gzh.widgets.SlidingTabLayout;

public class ActivityBalanceMyBindingImpl extends ActivityBalanceMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 12 hold views located by id. Slot 0 is the root and slot 1 is txtBalance, both
    // found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.rl_header, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.ll_personal_me, 5);
    sViewsWithIds.put(R.id.txtWithdraw, 6);
    // The toolbar id comes from com.luck.picture.lib's R class rather than this module's.
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 7);
    sViewsWithIds.put(R.id.system_bar_view, 8);
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.tv2, 10);
    sViewsWithIds.put(R.id.tabLayout, 11);
    sViewsWithIds.put(R.id.viewpager, 12);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Instantiates a new activity balance my binding impl.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public ActivityBalanceMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots cover indexes 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * Instantiates a new activity balance my binding impl.
   *
   * @param bindingComponent the binding component
   * @param root the root
   * @param bindings the bindings
   */
  private ActivityBalanceMyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable is watched: totalField at local id 0.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[2]
        , (TextView) bindings[9]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (View) bindings[8]
        , (SlidingTabLayout) bindings[11]
        , (Toolbar) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (ViewPager) bindings[12]
    );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tags used to locate the bound views.
    this.mboundView0.setTag(null);
    this.txtBalance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full invalidation. Together with 0x2 (setViewModel) and 0x1 (totalField) it
      // makes up the 0x7 mask in executeBindings.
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
      setViewModel((MyBalanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyBalanceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTotalField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notice sets 0x1; other field ids return false.
   */
  private boolean onChangeViewModelTotalField(ObservableField<String> ViewModelTotalField, int fieldId) {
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
    // Snapshot and clear happen under one lock, so changes arriving mid-pass trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTotalFieldGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTotalField = null;

    com.jalsalor.gzh.module.balance.MyBalanceViewModel viewModel = mViewModel;

    // Any of the three bits re-reads totalField. For example, setViewModel alone (0x2) matches
    // 0x7, so a new view model's total is shown. A null view model or a null field leaves null to
    // be passed to setText.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read ViewModel.totalField
          viewModelTotalField = viewModel.getTotalField();
        }
        // Moves listener id 0 onto the current totalField, so later changes to it reach
        // onFieldChange.
        updateRegistration(0, viewModelTotalField);


        if (viewModelTotalField != null) {
          // read ViewModel.totalField.get()
          viewModelTotalFieldGet = viewModelTotalField.get();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, viewModelTotalFieldGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
