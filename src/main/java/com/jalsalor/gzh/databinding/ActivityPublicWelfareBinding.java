/*
 * Declares the typed binding for activity_public_welfare, exposing the recyclerView, swipeLayout,
 * toolbar and tvPublish views. It also holds the PublicWelfareViewModel that the concrete subclass
 * binds. Callers obtain it through the static inflate and bind overloads; the short forms supply
 * DataBindingUtil's default component and forward to the forms that hand
 * R.layout.activity_public_welfare to ViewDataBinding.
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

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareViewModel;

public abstract class ActivityPublicWelfareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPublish;

  /**
   * Null until setViewModel runs. The subclass reads the showEmpty field from it and treats a null
   * model as showEmpty false.
   */
  @Bindable
  protected PublicWelfareViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass needs, and it is
   * passed straight to ViewDataBinding.
   */
  protected ActivityPublicWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, Toolbar toolbar, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
  }

  public abstract void setViewModel(@Nullable PublicWelfareViewModel viewModel);

  @Nullable
  public PublicWelfareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params; with
    // true, the inflated view is added to it.
    return ViewDataBinding.<ActivityPublicWelfareBinding>inflateInternal(inflater, R.layout.activity_public_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityPublicWelfareBinding>inflateInternal(inflater, R.layout.activity_public_welfare, null, false, component);
  }

  public static ActivityPublicWelfareBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicWelfareBinding)bind(component, view, R.layout.activity_public_welfare);
  }
}
