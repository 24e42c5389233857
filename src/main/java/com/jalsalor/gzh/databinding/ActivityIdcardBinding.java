/*
 * Exposes the appBarLayout, login and toolbar views of the activity_idcard layout as final fields
 * and carries an IDCardViewModel binding variable. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_idcard. DataBindingUtil's default
 * component is passed when the caller gives none. setViewModel is left abstract for a subclass to
 * decide how a new view model affects the layout.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.profile.IDCardViewModel;

public abstract class ActivityIdcardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a value; getViewModel returns this field as it stands.
   */
  @Bindable
  protected IDCardViewModel mViewModel;

  /**
   * A subclass passes the three views it found in the inflated tree, in the order appBarLayout,
   * login, toolbar, plus the number of observable fields it will track.
   */
  protected ActivityIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton login, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.login = login;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable IDCardViewModel viewModel);

  @Nullable
  public IDCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, null, false, component);
  }

  public static ActivityIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdcardBinding)bind(component, view, R.layout.activity_idcard);
  }
}
