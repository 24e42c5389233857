/*
 * Declares the typed view references and view-model slot for the fragment_profile layout, plus
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and pass it on. Every path therefore ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_profile. The concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel, and getViewModel only reads back the stored
 * field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.main.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView ivSet;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llbalance;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvUserinfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtPrivacyProtocol;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final ImageView txtSign;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in the parameter order above;
   * _localFieldCount is the number of observable slots the base class tracks, which
   * FragmentProfileBindingImpl sets to 5.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, TextView ivSet, View line, LinearLayout ll1, LinearLayout ll2,
      LinearLayout llbalance, RelativeLayout rl, RelativeLayout rl0, RelativeLayout rl2,
      RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rl5, RelativeLayout top,
      TextView tvKefu, TextView tvUserinfo, TextView tvUsername, TextView txtBalance,
      TextView txtPrivacyProtocol, TextView txtProtocol, ImageView txtSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSet = ivSet;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llbalance = llbalance;
    this.rl = rl;
    this.rl0 = rl0;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.top = top;
    this.tvKefu = tvKefu;
    this.tvUserinfo = tvUserinfo;
    this.tvUsername = tvUsername;
    this.txtBalance = txtBalance;
    this.txtPrivacyProtocol = txtPrivacyProtocol;
    this.txtProtocol = txtProtocol;
    this.txtSign = txtSign;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile and attaches the result to root only when attachToRoot is true,
    // then returns its binding.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and stays detached, so the caller
    // must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_profile and casts the base result to this
    // type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
