/*
 * Declares the typed holder for the pay result layout: five views found in the layout and a
 * bindable PayResultViewModel slot that a concrete subclass fills through setViewModel. The static
 * inflate and bind methods are the entry points. The forms without a component pass the default
 * data binding component to the deprecated forms, which hand the layout resource to
 * ViewDataBinding and return the typed binding.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.pay.PayResultViewModel;

public abstract class ActivityChariesPayResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPayres;

  /**
   * Kept here so getViewModel works for every subclass; only setViewModel decides what else a
   * change does.
   */
  @Bindable
  protected PayResultViewModel mViewModel;

  protected ActivityChariesPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView iv1, Toolbar toolbar, TextView tvClose,
      TextView tvPayres) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.iv1 = iv1;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvPayres = tvPayres;
  }

  public abstract void setViewModel(@Nullable PayResultViewModel viewModel);

  @Nullable
  public PayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChariesPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null here, unlike in the four-argument form, which also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChariesPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChariesPayResultBinding>inflateInternal(inflater, R.layout.activity_charies_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChariesPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChariesPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChariesPayResultBinding>inflateInternal(inflater, R.layout.activity_charies_pay_result, null, false, component);
  }

  public static ActivityChariesPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChariesPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so the binding returned is the one for this layout, cast to
    // this type.
    return (ActivityChariesPayResultBinding)bind(component, view, R.layout.activity_charies_pay_result);
  }
}
