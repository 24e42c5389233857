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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.balance.MyBalanceViewModel;
import com.jalsalor.gzh.widgets.SlidingTabLayout;

/**
 * Binding for R.layout.activity_balance_my. Each view is exposed as a final field, assigned once
 * in the constructor. mViewModel holds the view model for the subclass to bind.
 */
public abstract class ActivityBalanceMyBinding extends ViewDataBinding {



  /** The view model. */
  @Bindable
  protected MyBalanceViewModel mViewModel;

  /** The app bar layout. */
  @NonNull
  public final AppBarLayout appbar;

  /** The back. */
  @NonNull
  public final TextView imgBack;

  /** The background image. */
  @NonNull
  public final ImageView ivBg;

  /** The ll personal me. */
  @NonNull
  public final RelativeLayout llPersonalMe;

  /** The rl header. */
  @NonNull
  public final RelativeLayout rlHeader;

  /** The system bar view. */
  @NonNull
  public final View systemBarView;

  /** The tab layout. */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /** The toolbar. */
  @NonNull
  public final Toolbar toolbar;

  /** The tv2. */
  @NonNull
  public final TextView tv2;

  /** The balance text. */
  @NonNull
  public final TextView txtBalance;

  /** The withdraw text. */
  @NonNull
  public final TextView txtWithdraw;

  /** The viewpager. */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Instantiates a new activity balance my binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param appbar the app bar layout
   * @param imgBack the back
   * @param ivBg the background image
   * @param llPersonalMe the ll personal me
   * @param rlHeader the rl header
   * @param systemBarView the system bar view
   * @param tabLayout the tab layout
   * @param toolbar the toolbar
   * @param tv2 the tv2
   * @param txtBalance the balance text
   * @param txtWithdraw the withdraw text
   * @param viewpager the viewpager
   */
  protected ActivityBalanceMyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbar
      , TextView imgBack
      , ImageView ivBg
      , RelativeLayout llPersonalMe
      , RelativeLayout rlHeader
      , View systemBarView
      , SlidingTabLayout tabLayout
      , Toolbar toolbar
      , TextView tv2
      , TextView txtBalance
      , TextView txtWithdraw
      , ViewPager viewpager
  ) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivityBalanceMyBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.llPersonalMe = llPersonalMe;
    this.rlHeader = rlHeader;
    this.systemBarView = systemBarView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.txtBalance = txtBalance;
    this.txtWithdraw = txtWithdraw;
    this.viewpager = viewpager;
  }

  /**
   * Sets view model.
   */
  public abstract void setViewModel( MyBalanceViewModel viewModel);

  /**
   * Gets view model.
   */
  public MyBalanceViewModel getViewModel() {
    // Returns the value last given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  /**
   * Inflates the binding with the default component.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the inflated binding
   */
  @NonNull
  public static ActivityBalanceMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root supplies layout params and is attached
    // to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the binding with the given component.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the inflated binding
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBalanceMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_balance_my and builds its binding. The cast
    // assumes that layout yields this binding type.
    return ViewDataBinding.<ActivityBalanceMyBinding> inflateInternal(inflater, R.layout.activity_balance_my, root, attachToRoot, component);
  }

  /**
   * Inflates the binding with the default component.
   *
   * @param inflater the inflater
   * @return the inflated binding
   */
  @NonNull
  public static ActivityBalanceMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the binding with the given component.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the inflated binding
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBalanceMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree is not attached to anything.
    return ViewDataBinding.<ActivityBalanceMyBinding>inflateInternal(inflater, R.layout.activity_balance_my, null, false, component);
  }

  /**
   * Binds the view with the default component.
   *
   * @param view the view
   * @return the bound binding
   */
  @NonNull
  public static ActivityBalanceMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds the view with the given component.
   *
   * @param view the view
   * @param component the component
   * @return the bound binding
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBalanceMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view; the cast assumes it is
    // this type.
    return (ActivityBalanceMyBinding)bind(component, view, R.layout.activity_balance_my);
  }
}
