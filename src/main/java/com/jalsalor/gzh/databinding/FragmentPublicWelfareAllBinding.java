/*
 * Declares the binding for fragment_public_welfare_all: public references to its RecyclerView and
 * SwipeRefreshLayout, a slot for a PublicWelfareViewModel, and static factories that inflate the
 * layout or bind an existing root. Overloads without a component pass DataBindingUtil's default
 * component and end in inflateInternal or bind with that layout id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareViewModel;

public abstract class FragmentPublicWelfareAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected PublicWelfareViewModel mViewModel;

  /**
   * _localFieldCount is the observable slot count; the Impl passes 1, for its showEmpty observer.
   */
  protected FragmentPublicWelfareAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable PublicWelfareViewModel viewModel);

  @Nullable
  public PublicWelfareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPublicWelfareAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicWelfareAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPublicWelfareAllBinding>inflateInternal(inflater, R.layout.fragment_public_welfare_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicWelfareAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicWelfareAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentPublicWelfareAllBinding>inflateInternal(inflater, R.layout.fragment_public_welfare_all, null, false, component);
  }

  public static FragmentPublicWelfareAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicWelfareAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_public_welfare_all and casts the base result to this
    // type.
    return (FragmentPublicWelfareAllBinding)bind(component, view, R.layout.fragment_public_welfare_all);
  }
}
