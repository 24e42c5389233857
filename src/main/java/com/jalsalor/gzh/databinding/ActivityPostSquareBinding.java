/*
 * Declares the typed binding for the activity_post_square layout: it exposes the toolbar view and
 * holds the PostSquareViewModel that the concrete subclass pushes into the views. The static
 * inflate and bind overloads are the entry points. The short forms fill in DataBindingUtil's
 * default component and delegate to the longer forms, which hand the layout id to ViewDataBinding
 * to build the concrete binding.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.square.PostSquareViewModel;

public abstract class ActivityPostSquareBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the subclass when bindings run and by its view callbacks. It stays null until
   * setViewModel is called, and the subclass checks it for null before each use.
   */
  @Bindable
  protected PostSquareViewModel mViewModel;

  protected ActivityPostSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PostSquareViewModel viewModel);

  @Nullable
  public PostSquareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with a non-null root and false the layout takes
    // the root's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostSquareBinding>inflateInternal(inflater, R.layout.activity_post_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityPostSquareBinding>inflateInternal(inflater, R.layout.activity_post_square, null, false, component);
  }

  public static ActivityPostSquareBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostSquareBinding)bind(component, view, R.layout.activity_post_square);
  }
}
