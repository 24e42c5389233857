/*
 * Gives typed access to the activity_sign_in layout: eight of its views become public final
 * fields, and a SignInViewModel sits in a bindable slot whose setter a concrete subclass supplies.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * non-deprecated ones pass DataBindingUtil's default component; bind instead wraps a view that was
 * already inflated.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.signin.SignInViewModel;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView textView13;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final LinearLayout linSign;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final RelativeLayout relSign;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Protected so a subclass's setViewModel can write it; getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Stores the views the caller resolved from the layout; _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView textView13, AppCompatImageView imgTop, LinearLayout linSign, LinearLayout line, AppCompatButton login, RelativeLayout relSign, TextView txt1, TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
    this.imgTop = imgTop;
    this.linSign = linSign;
    this.line = line;
    this.login = login;
    this.relSign = relSign;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sign_in, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
