/*
 * Declares the typed binding for activity_public_welfare_detail. It exposes eight views of that
 * layout, among them the AppBarLayout appBarLayout, the LinearLayout floatHeader, the RecyclerView
 * recyclerViewcomment, a SwipeRefreshLayout, a toolbar and several text views. It also holds the
 * PublicWelfareDetailViewModel that the concrete subclass binds. Callers obtain it through the
 * static inflate and bind overloads; the short forms add DataBindingUtil's default component and
 * forward to the forms that pass R.layout.activity_public_welfare_detail to ViewDataBinding.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareDetailViewModel;

public abstract class ActivityPublicWelfareDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout floatHeader;

  @NonNull
  public final TextView inputBarEtContent;

  @NonNull
  public final RecyclerView recyclerViewcomment;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPopCommentC0unt;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected PublicWelfareDetailViewModel mViewModel;

  /**
   * Each view reference is stored once here, and because the fields are final, the same view
   * objects serve for the binding's whole life.
   */
  protected ActivityPublicWelfareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout floatHeader, TextView inputBarEtContent, RecyclerView recyclerViewcomment, SwipeRefreshLayout swipeLayout, Toolbar toolbar, TextView tvClose, TextView tvPopCommentC0unt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.floatHeader = floatHeader;
    this.inputBarEtContent = inputBarEtContent;
    this.recyclerViewcomment = recyclerViewcomment;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvPopCommentC0unt = tvPopCommentC0unt;
  }

  public abstract void setViewModel(@Nullable PublicWelfareDetailViewModel viewModel);

  @Nullable
  public PublicWelfareDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the inflated root to root, while false only uses
    // root for layout params.
    return ViewDataBinding.<ActivityPublicWelfareDetailBinding>inflateInternal(inflater, R.layout.activity_public_welfare_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<ActivityPublicWelfareDetailBinding>inflateInternal(inflater, R.layout.activity_public_welfare_detail, null, false, component);
  }

  public static ActivityPublicWelfareDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicWelfareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicWelfareDetailBinding)bind(component, view, R.layout.activity_public_welfare_detail);
  }
}
