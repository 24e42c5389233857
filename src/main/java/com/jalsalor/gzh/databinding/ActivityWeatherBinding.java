/*
 * Declares the view references and static factories for the weather screen's binding, and holds a
 * WeatherViewModel in mViewModel. A concrete subclass supplies the views found in the inflated
 * layout and implements setViewModel. The inflate and bind methods pass layout activity_weather to
 * the data binding library and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.weather.WeatherViewModel;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected WeatherViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; every view argument
   * is stored unchanged as a public final field.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView info, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar, TextView tvInfo1, TextView tvInfo2,
      TextView tvInfo3, TextView tvTemperature, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.info = info;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater's rules, so with
    // attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_weather; the cast relies on the library
    // returning this layout's binding.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
