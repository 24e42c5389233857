/*
 * Abstract binding for the fragment_public_welfare layout, exposing its RecyclerView and
 * SwipeRefreshLayout and holding the MyPublicWelfareViewModel bound to it. The inflate overloads
 * build a new view tree from that layout and bind it, while bind attaches to a view that was
 * already inflated from the same layout. Each overload without a component argument forwards to
 * the one that takes DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and stores the model in mViewModel, which getViewModel returns.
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
import com.jalsalor.gzh.module.my.post.MyPublicWelfareViewModel;

public abstract class FragmentPublicWelfareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Protected so the subclass setter can write it; null until a view model is set.
   */
  @Bindable
  protected MyPublicWelfareViewModel mViewModel;

  /**
   * The subclass passes views it has already looked up; _localFieldCount is how many observable
   * fields that subclass tracks.
   */
  protected FragmentPublicWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable MyPublicWelfareViewModel viewModel);

  @Nullable
  public MyPublicWelfareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPublicWelfareBinding>inflateInternal(inflater, R.layout.fragment_public_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPublicWelfareBinding>inflateInternal(inflater, R.layout.fragment_public_welfare, null, false, component);
  }

  public static FragmentPublicWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_public_welfare.
    return (FragmentPublicWelfareBinding)bind(component, view, R.layout.fragment_public_welfare);
  }
}
