/*
 * Declares the view references and the view-model holder for the worker-detail layout, and offers
 * static factories that inflate or bind that layout. Each factory ends in the base class's
 * inflateInternal or bind with R.layout.activity_worker_detail. The overloads without a component
 * pass the default component from DataBindingUtil. A subclass supplies setViewModel and the
 * rebinding logic; this class only stores what the subclass's constructor hands to it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.workers.detail.WorkerDetailViewModel;
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView;

/**
 * Abstract so that callers work with these fields and factories while a concrete subclass maps the
 * views and applies view-model values.
 */
public abstract class ActivityWorkerDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FlowLayoutScrollView flsv;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final VideoView player;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so that the subclass's setViewModel can store into it; getViewModel returns null
   * until a view model is set.
   */
  @Bindable
  protected WorkerDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers listeners for. The view
   * arguments arrive in a fixed order that must match the subclass's super call.
   */
  protected ActivityWorkerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FlowLayoutScrollView flsv, RecyclerView imgRecyclerView,
      ImageView ivAvatar, ImageView ivStart, VideoView player, LinearLayout right, Toolbar toolbar,
      TextView tvConnect, TextView tvName, TextView tvPersonalDesc, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flsv = flsv;
    this.imgRecyclerView = imgRecyclerView;
    this.ivAvatar = ivAvatar;
    this.ivStart = ivStart;
    this.player = player;
    this.right = right;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
    this.tvPersonalDesc = tvPersonalDesc;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WorkerDetailViewModel viewModel);

  @Nullable
  public WorkerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; with attachToRoot false the
    // new view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_worker_detail, null, false, component);
  }

  public static ActivityWorkerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for the view; the result is then cast to
    // this type.
    return (ActivityWorkerDetailBinding)bind(component, view, R.layout.activity_worker_detail);
  }
}
