/*
 * Declares the view fields and view model slot of the activity_demand_detail_fromnotice layout,
 * plus static factories that inflate or bind that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the base bind method, each with
 * R.layout.activity_demand_detail_fromnotice. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final view fields through
 * the protected constructor and implements setViewModel, and getViewModel returns whatever that
 * subclass stored in mViewModel.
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
import com.jalsalor.gzh.module.demand.detail.DemandDetailFromNoticeViewModel;
import com.jalsalor.gzh.widgets.ViewPagerBanner;

public abstract class ActivityDemandDetailFromnoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView call;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final RelativeLayout rlApplyerName;

  @NonNull
  public final RelativeLayout rlApplyerStatus;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyername;

  @NonNull
  public final TextView tvApplyerstatus;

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
  protected DemandDetailFromNoticeViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * register. Each view argument is stored as given, so the subclass must pass them in this
   * parameter order.
   */
  protected ActivityDemandDetailFromnoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView call, ImageView ivAvatar,
      ImageView ivChat, RelativeLayout rlApplyerName, RelativeLayout rlApplyerStatus,
      RelativeLayout rlCall, AppCompatButton submit, Toolbar toolbar, TextView tvApplyername,
      TextView tvApplyerstatus, TextView tvDesctitle, TextView tvName, TextView tvTime,
      TextView tvTimeTitle, TextView tvTitle, TextView tvType, ViewPagerBanner vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.call = call;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.rlApplyerName = rlApplyerName;
    this.rlApplyerStatus = rlApplyerStatus;
    this.rlCall = rlCall;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvApplyername = tvApplyername;
    this.tvApplyerstatus = tvApplyerstatus;
    this.tvDesctitle = tvDesctitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vp = vp;
  }

  /**
   * Implementations store the model in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable DemandDetailFromNoticeViewModel viewModel);

  @Nullable
  public DemandDetailFromNoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent supplies layout parameters for the root, and with attachToParent true the root is also
   * added to parent.
   */
  @NonNull
  public static ActivityDemandDetailFromnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemandDetailFromnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overload is the one the non-deprecated version calls, with an explicit
    // binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_demand_detail_fromnotice, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDemandDetailFromnoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemandDetailFromnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_demand_detail_fromnotice, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated activity_demand_detail_fromnotice
   * layout.
   */
  public static ActivityDemandDetailFromnoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemandDetailFromnoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (ActivityDemandDetailFromnoticeBinding)bind(component, view, R.layout.activity_demand_detail_fromnotice);
  }
}
