/*
 * Typed handle for the fragment_my_square layout: it exposes a RecyclerView and a
 * SwipeRefreshLayout and holds the MySquareViewModel that a subclass binds. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_square. Those without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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
import com.jalsalor.gzh.module.my.post.MySquareViewModel;

public abstract class FragmentMySquareBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass from the view mapped by id; it is never null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Null until setViewModel is called; getViewModel just returns the current value.
   */
  @Bindable
  protected MySquareViewModel mViewModel;

  protected FragmentMySquareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    // The local field count is the number of observable slots the base class keeps listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable MySquareViewModel viewModel);

  @Nullable
  public MySquareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters in every case, and it becomes the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMySquareBinding>inflateInternal(inflater, R.layout.fragment_my_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view has no container layout parameters.
    return ViewDataBinding.<FragmentMySquareBinding>inflateInternal(inflater, R.layout.fragment_my_square, null, false, component);
  }

  public static FragmentMySquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a fragment_my_square layout; any other view makes the cast
    // fail.
    return (FragmentMySquareBinding)bind(component, view, R.layout.fragment_my_square);
  }
}
