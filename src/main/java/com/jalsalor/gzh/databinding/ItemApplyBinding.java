/*
 * Declares the binding for the item_apply row layout, holding the ItemApplyViewModel it shows and
 * offering static factories that inflate the layout or wrap an existing view. Every factory ends
 * in inflateInternal or bind with R.layout.item_apply, which hand back the concrete subclass.
 * setViewModel is abstract so that subclass can mark the bindings dirty.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.demand.postapply.ItemApplyViewModel;

public abstract class ItemApplyBinding extends ViewDataBinding {
  @Bindable
  protected ItemApplyViewModel mViewModel;

  protected ItemApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemApplyViewModel viewModel);

  @Nullable
  public ItemApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, null, false, component);
  }

  public static ItemApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_apply.
    return (ItemApplyBinding)bind(component, view, R.layout.item_apply);
  }
}
