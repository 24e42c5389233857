/*
 * Exposes the llSubmit, recyclerView and tvTotal views of the fragment_mycoupon_selected layout,
 * together with the SelectMyCouponViewModel it carries. The inflate overloads and bind create a
 * binding for that layout, or attach one to an existing view, and cast it to this type. The
 * subclass supplies setViewModel, and getViewModel returns whatever that subclass stored in
 * mViewModel.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.my.coupon.SelectMyCouponViewModel;

public abstract class FragmentMycouponSelectedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected SelectMyCouponViewModel mViewModel;

  /**
   * The three views arrive in the order llSubmit, recyclerView, tvTotal; the subclass takes them
   * from bindings slots 3, 1 and 2.
   */
  protected FragmentMycouponSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSubmit, RecyclerView recyclerView, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable SelectMyCouponViewModel viewModel);

  @Nullable
  public SelectMyCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root using the default binding component; with attachToRoot true, the new view
   * is added to root.
   */
  @NonNull
  public static FragmentMycouponSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycouponSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycouponSelectedBinding>inflateInternal(inflater, R.layout.fragment_mycoupon_selected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycouponSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the caller must
   * attach the view.
   */
  @NonNull
  @Deprecated
  public static FragmentMycouponSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycouponSelectedBinding>inflateInternal(inflater, R.layout.fragment_mycoupon_selected, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mycoupon_selected instead of creating one.
   */
  public static FragmentMycouponSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycouponSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMycouponSelectedBinding)bind(component, view, R.layout.fragment_mycoupon_selected);
  }
}
