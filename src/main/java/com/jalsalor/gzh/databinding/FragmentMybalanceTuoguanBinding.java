/*
 * Gives typed access to the RecyclerView of the fragment_mybalance_tuoguan layout and holds the
 * MyBalanceTrusteeshipViewModel it shows. The static inflate and bind methods create a binding for
 * that layout, or attach one to an existing view, and return it cast to this type. A concrete
 * subclass supplies setViewModel and the view updates, and getViewModel reads back the stored
 * field.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.balance.MyBalanceTrusteeshipViewModel;

public abstract class FragmentMybalanceTuoguanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MyBalanceTrusteeshipViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its table of observed fields; the
   * subclass in this package passes 1.
   */
  protected FragmentMybalanceTuoguanBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyBalanceTrusteeshipViewModel viewModel);

  @Nullable
  public MyBalanceTrusteeshipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so the result matches the four-argument form called with
   * that component.
   */
  @NonNull
  public static FragmentMybalanceTuoguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMybalanceTuoguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMybalanceTuoguanBinding>inflateInternal(inflater, R.layout.fragment_mybalance_tuoguan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentMybalanceTuoguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMybalanceTuoguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMybalanceTuoguanBinding>inflateInternal(inflater, R.layout.fragment_mybalance_tuoguan, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_mybalance_tuoguan rather than inflating a
   * new one.
   */
  public static FragmentMybalanceTuoguanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMybalanceTuoguanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMybalanceTuoguanBinding)bind(component, view, R.layout.fragment_mybalance_tuoguan);
  }
}
