/*
 * Declares the view fields and factory methods for a withdrawal-success screen bound to a
 * WithdrawSuccessViewModel. The constructor receives views already found by a subclass and stores
 * them in final fields, while setViewModel is left abstract so the subclass decides how a new view
 * model marks views for rebinding. The inflate and bind methods create, or attach to, the
 * activity_with_draw_success layout, and the overloads without a component pass the default data
 * binding component on.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.withdraw.WithdrawSuccessViewModel;

public abstract class ActivityWithDrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvType;

  /**
   * Read by getViewModel; it is written through setViewModel and stays null until that is called.
   */
  @Bindable
  protected WithdrawSuccessViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive in
   * this parameter order, so a subclass must cast its bindings entries to match it.
   */
  protected ActivityWithDrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView iv, RelativeLayout rl, Toolbar toolbar, TextView tv,
      TextView tvBack, TextView tvNum, TextView tvPrice, TextView tvTime, TextView tvTitle1,
      TextView tvTitlePrice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.iv = iv;
    this.rl = rl;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvBack = tvBack;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitlePrice = tvTitlePrice;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable WithdrawSuccessViewModel viewModel);

  @Nullable
  public WithdrawSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the given component.
    return ViewDataBinding.<ActivityWithDrawSuccessBinding>inflateInternal(inflater, R.layout.activity_with_draw_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawSuccessBinding>inflateInternal(inflater, R.layout.activity_with_draw_success, null, false, component);
  }

  @NonNull
  public static ActivityWithDrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithDrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from that layout.
    return (ActivityWithDrawSuccessBinding)bind(component, view, R.layout.activity_with_draw_success);
  }
}
