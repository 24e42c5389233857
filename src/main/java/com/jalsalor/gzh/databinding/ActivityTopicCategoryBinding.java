/*
 * Gives typed access to the activity_topic_category layout: its ivTopic image, SlidingTabLayout
 * and ViewPager are public final fields, and a TopicCategoryViewModel sits in a bindable slot set
 * through the abstract setViewModel. All inflate overloads reach inflateInternal with that layout
 * id, and the non-deprecated ones add DataBindingUtil's default component; bind wraps a view
 * already inflated from it.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.topic.TopicCategoryViewModel;
import com.jalsalor.gzh.widgets.SlidingTabLayout;

public abstract class ActivityTopicCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected TopicCategoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the three views are
   * stored as given.
   */
  protected ActivityTopicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopic, SlidingTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable TopicCategoryViewModel viewModel);

  @Nullable
  public TopicCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicCategoryBinding>inflateInternal(inflater, R.layout.activity_topic_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicCategoryBinding>inflateInternal(inflater, R.layout.activity_topic_category, null, false, component);
  }

  public static ActivityTopicCategoryBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from activity_topic_category.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicCategoryBinding)bind(component, view, R.layout.activity_topic_category);
  }
}
