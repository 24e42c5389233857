/*
 * Base type of the binding for the activity_post_apply layout. It holds the layout's views as
 * public final fields, filled once through the constructor, and it holds the bound
 * PostApplyViewModel. Its static factories inflate that layout or attach to an existing view and
 * return the binding, using the default component unless one is passed. setViewModel is left
 * abstract for a subclass to implement.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.demand.postapply.PostApplyViewModel;
import com.jalsalor.gzh.widgets.ViewPagerBanner;

public abstract class ActivityPostApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llApplyer;

  @NonNull
  public final RecyclerView recyler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplerName;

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
  protected PostApplyViewModel mViewModel;

  protected ActivityPostApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivAvatar, LinearLayout llApplyer, RecyclerView recyler,
      Toolbar toolbar, TextView tvApplerName, TextView tvDesctitle, TextView tvName, TextView tvTime,
      TextView tvTimeTitle, TextView tvTitle, TextView tvType, ViewPagerBanner vp) {
    // _localFieldCount is the number of observable fields the subclass will track; the base class
    // uses it to size its registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.llApplyer = llApplyer;
    this.recyler = recyler;
    this.toolbar = toolbar;
    this.tvApplerName = tvApplerName;
    this.tvDesctitle = tvDesctitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable PostApplyViewModel viewModel);

  @Nullable
  public PostApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityPostApplyBinding>inflateInternal(inflater, R.layout.activity_post_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place binding.getRoot() in a
    // view tree.
    return ViewDataBinding.<ActivityPostApplyBinding>inflateInternal(inflater, R.layout.activity_post_apply, null, false, component);
  }

  public static ActivityPostApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of activity_post_apply and
    // casts it to this type.
    return (ActivityPostApplyBinding)bind(component, view, R.layout.activity_post_apply);
  }
}
