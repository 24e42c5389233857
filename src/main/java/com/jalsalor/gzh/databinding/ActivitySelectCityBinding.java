/*
 * Abstract binding for the select-city layout that exposes seven views for code to use directly
 * and holds a SelectCityViewModel. The static inflate and bind overloads all resolve
 * R.layout.activity_select_city through ViewDataBinding and return the concrete subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.demand.selectLocation.SelectCityViewModel;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout citySearchLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView mapSearchClear;

  @NonNull
  public final EditText mapSearchEditView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSearchCity;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * The subclass passes the views in this exact order, each cast from its slot in the bindings
   * array, so reordering parameters here must be matched there.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout citySearchLayout, TextView emptyView, ImageView mapSearchClear, EditText mapSearchEditView, RecyclerView recyclerView, RecyclerView rvSearchCity, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySearchLayout = citySearchLayout;
    this.emptyView = emptyView;
    this.mapSearchClear = mapSearchClear;
    this.mapSearchEditView = mapSearchEditView;
    this.recyclerView = recyclerView;
    this.rvSearchCity = rvSearchCity;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to hold.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
