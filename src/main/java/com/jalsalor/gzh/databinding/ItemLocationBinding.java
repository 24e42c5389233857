/*
 * Declares the binding for item_location, which displays an ItemCityViewModel. It stores that view
 * model for getViewModel and leaves setViewModel abstract for the subclass that tracks changes.
 * Its static factories inflate R.layout.item_location through inflateInternal or bind an existing
 * view through bind, with or without an explicit component.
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
import com.jalsalor.gzh.module.demand.selectLocation.ItemCityViewModel;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @Bindable
  protected ItemCityViewModel mViewModel;

  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemCityViewModel viewModel);

  @Nullable
  public ItemCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_location.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
