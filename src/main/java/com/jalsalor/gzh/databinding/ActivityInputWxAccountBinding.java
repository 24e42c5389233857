/*
 * Declares the binding for the activity_input_wx_account layout. It holds final references to
 * fifteen views and the bindable InputWxAccountViewModel variable, and it offers static inflate
 * and bind entry points. Concrete subclasses must implement setViewModel, and getViewModel returns
 * whatever that setter stored.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalsalor.gzh.module.withdraw.InputWxAccountViewModel;

public abstract class ActivityInputWxAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox ckAli;

  @NonNull
  public final CheckBox ckWx;

  @NonNull
  public final ImageView ivPaytype;

  @NonNull
  public final ImageView ivPaytype2;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPayname;

  @NonNull
  public final TextView tvPayname2;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView txtBalance;

  /**
   * Null until setViewModel stores a value; protected so the subclass's setter can write it.
   */
  @Bindable
  protected InputWxAccountViewModel mViewModel;

  /**
   * Each view reference is assigned once here. _localFieldCount tells ViewDataBinding how many
   * observable slots to allocate.
   */
  protected ActivityInputWxAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CheckBox ckAli, CheckBox ckWx, ImageView ivPaytype,
      ImageView ivPaytype2, LinearLayout lltop, AppCompatButton next, RelativeLayout root,
      TextView tag, Toolbar toolbar, TextView tvAll, TextView tvPayname, TextView tvPayname2,
      TextView tvRmb, TextView txtBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ckAli = ckAli;
    this.ckWx = ckWx;
    this.ivPaytype = ivPaytype;
    this.ivPaytype2 = ivPaytype2;
    this.lltop = lltop;
    this.next = next;
    this.root = root;
    this.tag = tag;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvPayname = tvPayname;
    this.tvPayname2 = tvPayname2;
    this.tvRmb = tvRmb;
    this.txtBalance = txtBalance;
  }

  public abstract void setViewModel(@Nullable InputWxAccountViewModel viewModel);

  @Nullable
  public InputWxAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityInputWxAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputWxAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityInputWxAccountBinding>inflateInternal(inflater, R.layout.activity_input_wx_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputWxAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputWxAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityInputWxAccountBinding>inflateInternal(inflater, R.layout.activity_input_wx_account, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityInputWxAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputWxAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout id and casts it to this
    // type.
    return (ActivityInputWxAccountBinding)bind(component, view, R.layout.activity_input_wx_account);
  }
}
