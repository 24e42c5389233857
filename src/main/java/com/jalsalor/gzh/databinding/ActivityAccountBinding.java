/*
 * Typed view holder for the activity_account layout. It exposes eleven views by id, among them a
 * custom check box, an input row, a login button and several TextViews, plus an AccountViewModel
 * variable whose setter the generated subclass supplies. Every inflate overload ends in
 * inflateInternal with this layout, either under a given parent or with no parent. bind wraps a
 * view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.account.AccountViewModel;
import com.jalsalor.gzh.widgets.CustomCheckBox;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox check;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final RelativeLayout rlP;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtPrivacyProtocol;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtVerify;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Argument order must match the subclass's super call. Each view is stored once in a final
   * field, so later code reads these fields directly instead of looking views up.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckBox check, ImageView ivWx, LinearLayout linInput, AppCompatButton login,
      RelativeLayout rlP, View topView, TextView txt1, TextView txt2, TextView txtPrivacyProtocol,
      TextView txtProtocol, TextView txtVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ivWx = ivWx;
    this.linInput = linInput;
    this.login = login;
    this.rlP = rlP;
    this.topView = topView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtPrivacyProtocol = txtPrivacyProtocol;
    this.txtProtocol = txtProtocol;
    this.txtVerify = txtVerify;
  }

  /**
   * Abstract here; the subclass decides whether setting the variable marks bindings dirty or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; the returned binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot to a container.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on tells the base bind which binding class to build for this view.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
