/*
 * Gives typed access to the activity_my_coupon_select layout. The static inflate and bind helpers
 * return an instance, and the toolbar field exposes that view. mViewModel holds the view model: a
 * concrete subclass's setViewModel writes it and getViewModel reads it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated sibling, so every inflate
 * path ends in inflateInternal with the same layout id.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.my.coupon.SelectMyCouponViewModel;

public abstract class ActivityMyCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SelectMyCouponViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged, which uses it to size its table of
   * observed fields.
   */
  protected ActivityMyCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectMyCouponViewModel viewModel);

  @Nullable
  public SelectMyCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and it becomes the parent only when attachToRoot is
    // true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponSelectBinding>inflateInternal(inflater, R.layout.activity_my_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached view tree.
    return ViewDataBinding.<ActivityMyCouponSelectBinding>inflateInternal(inflater, R.layout.activity_my_coupon_select, null, false, component);
  }

  public static ActivityMyCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id, so the cast assumes view
    // was inflated from this layout.
    return (ActivityMyCouponSelectBinding)bind(component, view, R.layout.activity_my_coupon_select);
  }
}
