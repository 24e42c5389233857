/*
 * Declares the typed holder for the demand detail layout: twelve views exposed as public final
 * fields, assigned once in the constructor, and a bindable DemandDetailViewModel slot. A concrete
 * subclass passes in the views found in the layout and implements setViewModel. The static inflate
 * and bind methods create or attach the binding for the activity_demand_detail layout. The forms
 * without a component supply the default data binding component and delegate to the deprecated
 * forms, which call into ViewDataBinding.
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
import com.jalsalor.gzh.module.demand.detail.DemandDetailViewModel;
import com.jalsalor.gzh.widgets.ViewPagerBanner;

public abstract class ActivityDemandDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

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

  /**
   * Read back by getViewModel; what a change triggers depends on the subclass's setViewModel.
   */
  @Bindable
  protected DemandDetailViewModel mViewModel;

  /**
   * A subclass must pass the views in this parameter order, since each parameter is assigned to
   * its same-named field.
   */
  protected ActivityDemandDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView ivAvatar, ImageView ivChat,
      RelativeLayout submit, Toolbar toolbar, TextView tvDesctitle, TextView tvName,
      TextView tvTime, TextView tvTimeTitle, TextView tvTitle, TextView tvType,
      ViewPagerBanner vp) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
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

  public abstract void setViewModel(@Nullable DemandDetailViewModel viewModel);

  @Nullable
  public DemandDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default component; root must be non-null
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemandDetailBinding>inflateInternal(inflater, R.layout.activity_demand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityDemandDetailBinding>inflateInternal(inflater, R.layout.activity_demand_detail, null, false, component);
  }

  public static ActivityDemandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's resource id to get the binding for an existing view, then casts it to
    // this type.
    return (ActivityDemandDetailBinding)bind(component, view, R.layout.activity_demand_detail);
  }
}
