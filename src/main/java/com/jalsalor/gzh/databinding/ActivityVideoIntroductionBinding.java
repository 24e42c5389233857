/*
 * Exposes the five views of the activity_video_introduction layout, among them a login button and
 * a TextureView, as final fields, together with a VideoIntroductionViewModel variable. Static
 * factories inflate that layout or attach to an already inflated view. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the Object-component
 * overloads, which pass R.layout.activity_video_introduction to ViewDataBinding. A subclass
 * implements setViewModel and decides how the views refresh.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.profile.VideoIntroductionViewModel;

public abstract class ActivityVideoIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecord;

  /**
   * Stored only by a subclass's setViewModel, and null until a view model is given.
   */
  @Bindable
  protected VideoIntroductionViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable registration table kept by ViewDataBinding; the views
   * arrive by position and each is stored once.
   */
  protected ActivityVideoIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton login,
      TextureView textureView, Toolbar toolbar, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.login = login;
    this.textureView = textureView;
    this.toolbar = toolbar;
    this.tvRecord = tvRecord;
  }

  public abstract void setViewModel(@Nullable VideoIntroductionViewModel viewModel);

  @Nullable
  public VideoIntroductionViewModel getViewModel() {
    // Returns the last view model set, or null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters for the top view, and attachToRoot controls
    // whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_introduction,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_introduction and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<ActivityVideoIntroductionBinding>inflateInternal(inflater, R.layout.activity_video_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_introduction,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place getRoot() itself.
    return ViewDataBinding.<ActivityVideoIntroductionBinding>inflateInternal(inflater, R.layout.activity_video_introduction, null, false, component);
  }

  public static ActivityVideoIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built; the cast assumes view is the root of an
    // activity_video_introduction layout.
    return (ActivityVideoIntroductionBinding)bind(component, view, R.layout.activity_video_introduction);
  }
}
