/*
 * Exposes fifteen views of the activity_myorder_detail layout as typed public fields: buttons,
 * text labels, an avatar image, two RelativeLayouts, a toolbar and a ViewPagerBanner. Its static
 * factories either inflate the layout or attach a binding to an existing view, in each case
 * passing R.layout.activity_myorder_detail to ViewDataBinding. When no component is given, the
 * default from DataBindingUtil is forwarded to the deprecated overloads that accept it as Object.
 * A subclass supplies setViewModel and writes the MyOrderDetailViewModel into the protected field
 * that getViewModel returns.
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.my.order.MyOrderDetailViewModel;
import com.jalsalor.gzh.widgets.ViewPagerBanner;

public abstract class ActivityMyorderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatButton btnStatus;

  @NonNull
  public final TextView call;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesctitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPagerBanner vp;

  @Bindable
  protected MyOrderDetailViewModel mViewModel;

  /**
   * Every view parameter is stored unchanged in the matching final field, so their order must
   * match the order in which the subclass passes the looked-up views; swapping two views of the
   * same type, such as the TextViews, would compile but bind the wrong views.
   */
  protected ActivityMyorderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btn, AppCompatButton btnStatus, TextView call,
      ImageView ivAvatar, RelativeLayout rlCall, RelativeLayout submit, Toolbar toolbar,
      TextView tvDesctitle, TextView tvName, TextView tvTime, TextView tvTimeTitle,
      TextView tvTitle, TextView tvType, ViewPagerBanner vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btn = btn;
    this.btnStatus = btnStatus;
    this.call = call;
    this.ivAvatar = ivAvatar;
    this.rlCall = rlCall;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvDesctitle = tvDesctitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable MyOrderDetailViewModel viewModel);

  @Nullable
  public MyOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded, so attachToRoot keeps its LayoutInflater meaning: true
    // adds the view to root, and false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding class to activity_myorder_detail;
    // inflating any other layout through it would not match these fields.
    return ViewDataBinding.<ActivityMyorderDetailBinding>inflateInternal(inflater, R.layout.activity_myorder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root is not attached anywhere and gets no layout
    // parameters from a container; the caller must add getRoot() to the screen itself.
    return ViewDataBinding.<ActivityMyorderDetailBinding>inflateInternal(inflater, R.layout.activity_myorder_detail, null, false, component);
  }

  @NonNull
  public static ActivityMyorderDetailBinding bind(@NonNull View view) {
    // Use this when the view was already inflated elsewhere; the default component is forwarded to
    // the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyorderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from activity_myorder_detail, because the
    // layout id determines which binding class the library creates.
    return (ActivityMyorderDetailBinding)bind(component, view, R.layout.activity_myorder_detail);
  }
}
