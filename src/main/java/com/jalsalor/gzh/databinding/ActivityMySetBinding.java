/*
 * Exposes four views of the activity_my_set layout as typed fields and provides static factories
 * that inflate or attach a binding to that layout. Each factory without a component argument
 * forwards DataBindingUtil's default component to a deprecated overload that takes it as Object
 * and passes R.layout.activity_my_set to ViewDataBinding. A SettingViewmodel is kept in a
 * protected field that the subclass fills through setViewModel.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.my.SettingViewmodel;

public abstract class ActivityMySetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView down;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected SettingViewmodel mViewModel;

  /**
   * Arguments follow the subclass's lookup order, and _localFieldCount tells ViewDataBinding how
   * many observable fields may be registered.
   */
  protected ActivityMySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView down, Toolbar toolbar, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.down = down;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
  }

  public abstract void setViewModel(@Nullable SettingViewmodel viewModel);

  @Nullable
  public SettingViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root; false uses root only to compute layout
    // parameters, leaving the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySetBinding>inflateInternal(inflater, R.layout.activity_my_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters on the root element are
    // not resolved against any container.
    return ViewDataBinding.<ActivityMySetBinding>inflateInternal(inflater, R.layout.activity_my_set, null, false, component);
  }

  @NonNull
  public static ActivityMySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_set; the layout id selects the binding class, and the
    // cast fails if another layout's binding comes back.
    return (ActivityMySetBinding)bind(component, view, R.layout.activity_my_set);
  }
}
