/*
 * Declares the binding for the topic layout: a floating action button, a RecyclerView and a
 * SwipeRefreshLayout held as final fields, plus a bindable TopicViewModel. Setting the model is
 * left to a subclass, and getViewModel returns whatever was last stored. The static inflate and
 * bind overloads all resolve against R.layout.fragment_topic, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.chat.TopicViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbutton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected TopicViewModel mViewModel;

  /**
   * The three views are fixed at construction and never reassigned.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbutton, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbutton = floatbutton;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * A subclass must store the model in mViewModel and schedule a rebind, since no such logic
   * exists at this level.
   */
  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_topic instead of inflating a new one.
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
