/*
 * Binds the activity_workers layout to a WorkersViewModel and keeps seven of its views as final
 * fields: a TextView, an EditText, a LinearLayout, two RecyclerViews, a SwipeRefreshLayout and a
 * Toolbar. The static inflate and bind methods all hand the activity_workers layout id to
 * ViewDataBinding, which builds the concrete subclass. Overloads without a component use
 * DataBindingUtil's default one. mViewModel is written only through the subclass's setViewModel
 * and read through getViewModel.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jalsalor.gzh.module.workers.WorkersViewModel;

public abstract class ActivityWorkersBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText mapSearchEditView;

  @NonNull
  public final LinearLayout peopleSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPeopleCity;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WorkersViewModel mViewModel;

  protected ActivityWorkersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, EditText mapSearchEditView, LinearLayout peopleSearchLayout, RecyclerView recyclerView, RecyclerView rvPeopleCity, SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    // The view fields are final, so the references fixed here stay the same for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.mapSearchEditView = mapSearchEditView;
    this.peopleSearchLayout = peopleSearchLayout;
    this.recyclerView = recyclerView;
    this.rvPeopleCity = rvPeopleCity;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WorkersViewModel viewModel);

  @Nullable
  public WorkersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityWorkersBinding>inflateInternal(inflater, R.layout.activity_workers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root in a hierarchy.
    return ViewDataBinding.<ActivityWorkersBinding>inflateInternal(inflater, R.layout.activity_workers, null, false, component);
  }

  public static ActivityWorkersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_workers layout.
    return (ActivityWorkersBinding)bind(component, view, R.layout.activity_workers);
  }
}
