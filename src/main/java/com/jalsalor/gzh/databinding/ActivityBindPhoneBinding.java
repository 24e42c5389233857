/*
 * Declares the typed handle for the activity_bind_phone layout. Final fields expose views from the
 * inflated hierarchy, and a BindPhoneViewModel is kept as the bindable variable. Static inflate
 * and bind methods return a binding for that layout. The constructor lets the base class record
 * the root and the count of observed fields, then stores the view references chosen by the
 * subclass. A caller inflates or binds first, then sets the view model so its values can reach the
 * views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.account.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtVerify;

  /**
   * Assigned only through setViewModel in a subclass; getViewModel returns it as stored, so it is
   * null until a model is supplied.
   */
  @Bindable
  protected BindPhoneViewModel mViewModel;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView iv, LinearLayout linInput, AppCompatButton login,
      Toolbar toolbar, TextView tvCode, TextView tvPhone, TextView txtVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.iv = iv;
    this.linInput = linInput;
    this.login = login;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.txtVerify = txtVerify;
  }

  /**
   * The signature accepts null, so a binding may be left without a model.
   */
  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_bind_phone, because that layout
    // id selects the binding type that is cast here.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
