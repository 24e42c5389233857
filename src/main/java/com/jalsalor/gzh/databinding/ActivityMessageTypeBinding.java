/*
 * Declares the binding for the activity_message_type layout: it exposes the app bar and toolbar as
 * typed fields, holds a MessageTypeViewModel slot and offers inflate and bind factories that all
 * resolve to activity_message_type.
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.message.detail.MessageTypeViewModel;

public abstract class ActivityMessageTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null and is returned by getViewModel; setViewModel is abstract here, so how a model
   * reaches the views is left to a subclass.
   */
  @Bindable
  protected MessageTypeViewModel mViewModel;

  /**
   * Only the app bar and toolbar are handed in as typed views; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityMessageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MessageTypeViewModel viewModel);

  @Nullable
  public MessageTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component to the deprecated overload below, which does the
   * inflation.
   */
  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageTypeBinding>inflateInternal(inflater, R.layout.activity_message_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view with no parent.
    return ViewDataBinding.<ActivityMessageTypeBinding>inflateInternal(inflater, R.layout.activity_message_type, null, false, component);
  }

  public static ActivityMessageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_message_type instead of inflating a new
    // one; the cast needs the view to come from that layout.
    return (ActivityMessageTypeBinding)bind(component, view, R.layout.activity_message_type);
  }
}
