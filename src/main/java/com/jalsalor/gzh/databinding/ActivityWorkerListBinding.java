/*
 * Holds the view references and the view-model slot for the worker list layout: an app bar, a
 * toolbar, a title, a swipe-refresh layout and a RecyclerView. Static inflate and bind overloads
 * route to the base class with R.layout.activity_worker_list, filling in the default component
 * from DataBindingUtil when none is given. A concrete subclass provides setViewModel and the
 * rebinding.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.workers.WorkerListViewModel;

public abstract class ActivityWorkerListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Final and set once in the constructor, so these references stay fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel just returns it.
   */
  @Bindable
  protected WorkerListViewModel mViewModel;

  /**
   * The view arguments must arrive in this order from the subclass's super call, since each one is
   * stored in the field at the same position.
   */
  protected ActivityWorkerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable WorkerListViewModel viewModel);

  @Nullable
  public WorkerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerListBinding>inflateInternal(inflater, R.layout.activity_worker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view stands alone until the caller adds
    // it.
    return ViewDataBinding.<ActivityWorkerListBinding>inflateInternal(inflater, R.layout.activity_worker_list, null, false, component);
  }

  public static ActivityWorkerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for the view; the result is then cast to
    // this type.
    return (ActivityWorkerListBinding)bind(component, view, R.layout.activity_worker_list);
  }
}
