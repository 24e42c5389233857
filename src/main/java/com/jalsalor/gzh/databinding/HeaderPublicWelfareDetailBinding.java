/*
 * Declares the typed binding for the header_public_welfare_detail layout. It exposes a comment
 * bar, two image views and a recycler view, and holds a PublicWelfareDetailHeaderViewModel. The
 * static inflate and bind methods build or attach the binding, while a subclass implements
 * setViewModel and pushes the model's values into the views.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareDetailHeaderViewModel;

public abstract class HeaderPublicWelfareDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout floatCommentView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The current model, assigned by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected PublicWelfareDetailHeaderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected HeaderPublicWelfareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout floatCommentView, ImageView ivAvatar, ImageView ivChat, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatCommentView = floatCommentView;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PublicWelfareDetailHeaderViewModel viewModel);

  @Nullable
  public PublicWelfareDetailHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_public_welfare_detail into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<HeaderPublicWelfareDetailBinding>inflateInternal(inflater, R.layout.header_public_welfare_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPublicWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the result is not attached, and layout params from a parent are not
    // applied.
    return ViewDataBinding.<HeaderPublicWelfareDetailBinding>inflateInternal(inflater, R.layout.header_public_welfare_detail, null, false, component);
  }

  public static HeaderPublicWelfareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPublicWelfareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view was inflated from
    // header_public_welfare_detail.
    return (HeaderPublicWelfareDetailBinding)bind(component, view, R.layout.header_public_welfare_detail);
  }
}
