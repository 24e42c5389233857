/*
 * Declares typed handles for the views of the activity_message_detail layout and a slot for its
 * MessageDetailViewModel, plus static factories that either inflate that layout or attach to a
 * view already inflated from it. The constructor receives each view already located and stores it
 * in a public final field. The view model reaches the views through the abstract setViewModel.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.message.detail.MessageDetailViewModel;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final AppCompatButton contract;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final AppCompatButton operator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getViewModel and read by ActivityMessageDetailBindingImpl on every rebind and
   * click; stays null until setViewModel assigns it.
   */
  @Bindable
  protected MessageDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityMessageDetailBindingImpl passes 12, one per observable field it watches.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView city, AppCompatButton contract, AppCompatButton login,
      AppCompatButton operator, Toolbar toolbar, TextView txtTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.city = city;
    this.contract = contract;
    this.login = login;
    this.operator = operator;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  /**
   * ActivityMessageDetailBindingImpl stores the model, sets its view-model dirty bit and schedules
   * a rebind instead of updating views at once.
   */
  public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);

  @Nullable
  public MessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and hands off to the deprecated four-argument
   * overload, which does the inflation.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from activity_message_detail; the
   * layout id is passed to bind for that lookup.
   */
  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
