/*
 * Declares the binding for item_square, which holds a SquareItemViewModel for the row. The static
 * inflate and bind overloads all resolve to inflateInternal or bind with R.layout.item_square.
 * They use DataBindingUtil's default component unless one is passed, and return the concrete
 * subclass that implements setViewModel.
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
import com.jalsalor.gzh.module.square.adapter.SquareItemViewModel;

public abstract class ItemSquareBinding extends ViewDataBinding {
  /**
   * Only a subclass's setViewModel assigns it; getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  protected SquareItemViewModel mViewModel;

  protected ItemSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SquareItemViewModel viewModel);

  @Nullable
  public SquareItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, null, false, component);
  }

  public static ItemSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_square for the cast to hold.
    return (ItemSquareBinding)bind(component, view, R.layout.item_square);
  }
}
