/*
 * Declares the binding for the item_demand list row: it carries the DemandItemViewModel the row
 * displays, plus static factories that either inflate item_demand or attach to a view already
 * inflated from it. The factories route through inflateInternal and bind, which create the
 * concrete subclass. The abstract setViewModel leaves dirty tracking to that subclass.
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
import com.jalsalor.gzh.module.main.DemandItemViewModel;

public abstract class ItemDemandBinding extends ViewDataBinding {
  @Bindable
  protected DemandItemViewModel mViewModel;

  protected ItemDemandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DemandItemViewModel viewModel);

  @Nullable
  public DemandItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDemandBinding>inflateInternal(inflater, R.layout.item_demand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the root view itself.
    return ViewDataBinding.<ItemDemandBinding>inflateInternal(inflater, R.layout.item_demand, null, false, component);
  }

  public static ItemDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_demand.
    return (ItemDemandBinding)bind(component, view, R.layout.item_demand);
  }
}
