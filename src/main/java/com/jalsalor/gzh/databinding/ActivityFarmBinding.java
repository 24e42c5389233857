/*
 * Binds the farm layout to a FarmViewModel. It exposes three views from that layout as final
 * fields. A concrete subclass must implement setViewModel. The static inflate and bind overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent and pass through to the
 * component versions, which call ViewDataBinding with R.layout.activity_farm.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.farm.FarmViewModel;

public abstract class ActivityFarmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout linZc;

  /**
   * Remains null until a subclass's setViewModel stores a model. getViewModel returns it as it is.
   */
  @Bindable
  protected FarmViewModel mViewModel;

  protected ActivityFarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, ImageView imgBg, LinearLayout linZc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.linZc = linZc;
  }

  public abstract void setViewModel(@Nullable FarmViewModel viewModel);

  @Nullable
  public FarmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both no-component overloads funnel into the deprecated component overloads, so there is one
   * path that inflates.
   */
  @NonNull
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmBinding>inflateInternal(inflater, R.layout.activity_farm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmBinding>inflateInternal(inflater, R.layout.activity_farm, null, false, component);
  }

  public static ActivityFarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against activity_farm and casts the returned binding to this
    // type.
    return (ActivityFarmBinding)bind(component, view, R.layout.activity_farm);
  }
}
