/*
 * Binds the activity_worker_searchlist layout to a WorkerSearchListViewModel and exposes the
 * layout's EditText, TextView, SwipeRefreshLayout, RecyclerView and Toolbar as final fields. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that single layout
 * id, and the data binding library picks the concrete subclass. The variants without a component
 * argument pass DataBindingUtil's default component. The view model sits in mViewModel, which the
 * subclass writes in setViewModel and getViewModel reads back.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.workers.WorkerSearchListViewModel;

public abstract class ActivityWorkerSearchlistBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The library tracks this as a layout variable by its BR id; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected WorkerSearchListViewModel mViewModel;

  protected ActivityWorkerSearchlistBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyclerView, TextView submit, SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable objects it may watch at once. The
    // view references arrive already cast by the subclass from its slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WorkerSearchListViewModel viewModel);

  @Nullable
  public WorkerSearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkerSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityWorkerSearchlistBinding>inflateInternal(inflater, R.layout.activity_worker_searchlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerSearchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates with no parent and no attachment, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityWorkerSearchlistBinding>inflateInternal(inflater, R.layout.activity_worker_searchlist, null, false, component);
  }

  public static ActivityWorkerSearchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerSearchlistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated activity_worker_searchlist layout for the cast
    // to hold.
    return (ActivityWorkerSearchlistBinding)bind(component, view, R.layout.activity_worker_searchlist);
  }
}
