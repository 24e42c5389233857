/*
 * Abstract binding for the select-county layout that exposes a RecyclerView and a Toolbar and
 * holds a SelectCountyViewModel. The static inflate and bind overloads resolve
 * R.layout.activity_select_county through ViewDataBinding and return the concrete subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.demand.selectLocation.SelectCountyViewModel;

public abstract class ActivitySelectCountyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected SelectCountyViewModel mViewModel;

  /**
   * The subclass passes recyclerView and toolbar in this order from bindings slots 2 and 1.
   */
  protected ActivitySelectCountyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectCountyViewModel viewModel);

  @Nullable
  public SelectCountyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelectCountyBinding>inflateInternal(inflater, R.layout.activity_select_county, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySelectCountyBinding>inflateInternal(inflater, R.layout.activity_select_county, null, false, component);
  }

  public static ActivitySelectCountyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this binding type.
    return (ActivitySelectCountyBinding)bind(component, view, R.layout.activity_select_county);
  }
}
