/*
 * Declares the typed handle for the activity_charies layout. It exposes seventeen views as final
 * fields and keeps a CashierViewModel as the bindable variable. Static inflate and bind methods
 * return a binding for that layout. The constructor lets the base class record the root and the
 * count of observed fields, then stores each view reference passed in by a subclass. A caller
 * inflates or binds first and then supplies the model through setViewModel.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.pay.CashierViewModel;
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView;

public abstract class ActivityChariesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final FlowLayoutScrollView flsv;

  @NonNull
  public final ImageView ivChariesAvatar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCouponstr;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setViewModel runs in a subclass; getViewModel returns whatever was last assigned.
   */
  @Bindable
  protected CashierViewModel mViewModel;

  /**
   * The subclass decides which inflated view fills each parameter, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityChariesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btn, FlowLayoutScrollView flsv,
      ImageView ivChariesAvatar, ImageView ivLine, ImageView ivTop, View line, View line1,
      View line2, RecyclerView recyclerView, RelativeLayout rl5, RelativeLayout submit,
      Toolbar toolbar, TextView tv, TextView tvCall, TextView tvCouponstr, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btn = btn;
    this.flsv = flsv;
    this.ivChariesAvatar = ivChariesAvatar;
    this.ivLine = ivLine;
    this.ivTop = ivTop;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.rl5 = rl5;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvCall = tvCall;
    this.tvCouponstr = tvCouponstr;
    this.tvName = tvName;
  }

  /**
   * Left to a subclass; the signature accepts null, so a binding may be left without a model.
   */
  public abstract void setViewModel(@Nullable CashierViewModel viewModel);

  @Nullable
  public CashierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default binding component, which DataBindingUtil holds as null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityChariesBinding>inflateInternal(inflater, R.layout.activity_charies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityChariesBinding>inflateInternal(inflater, R.layout.activity_charies, null, false, component);
  }

  public static ActivityChariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChariesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_charies, because that layout id
    // selects the binding type that is cast here.
    return (ActivityChariesBinding)bind(component, view, R.layout.activity_charies);
  }
}
