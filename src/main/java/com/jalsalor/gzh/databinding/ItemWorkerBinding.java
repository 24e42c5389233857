/*
 * Declares the views and the WorkerItemViewModel slot for the item_worker layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_worker, so the object
 * returned is built by the data binding library rather than by this class. The abstract
 * setViewModel leaves flag handling and view refresh to the concrete subclass.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.workers.adapter.WorkerItemViewModel;

public abstract class ItemWorkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvConnect;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, which may be null.
   */
  @Bindable
  protected WorkerItemViewModel mViewModel;

  protected ItemWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout right, TextView tvConnect) {
    // _localFieldCount is how many observable fields the subclass can watch; the three views
    // arrive already located and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.right = right;
    this.tvConnect = tvConnect;
  }

  public abstract void setViewModel(@Nullable WorkerItemViewModel viewModel);

  @Nullable
  public WorkerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload only adds DataBindingUtil.getDefaultComponent() and forwards to
    // its deprecated counterpart, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkerBinding>inflateInternal(inflater, R.layout.item_worker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any ViewGroup;
    // the caller has to attach it.
    return ViewDataBinding.<ItemWorkerBinding>inflateInternal(inflater, R.layout.item_worker, null, false, component);
  }

  @NonNull
  public static ItemWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (ItemWorkerBinding)bind(component, view, R.layout.item_worker);
  }
}
