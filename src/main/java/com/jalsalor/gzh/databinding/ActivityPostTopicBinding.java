/*
 * Declares the typed binding for activity_post_topic, exposing the edit text de, the recycler, the
 * toolbar and the tvPublish text view. It also holds the PostTopicViewModel that the concrete
 * subclass binds. Callers inflate or bind through the static overloads; the short forms add
 * DataBindingUtil's default component and forward to the forms that pass
 * R.layout.activity_post_topic to ViewDataBinding.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.chat.PostTopicViewModel;

public abstract class ActivityPostTopicBinding extends ViewDataBinding {
  @NonNull
  public final EditText de;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPublish;

  /**
   * Null until setViewModel runs. The subclass checks it before reading fields or forwarding text
   * changes.
   */
  @Bindable
  protected PostTopicViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass from its mapped bindings array. These final
   * fields are set once here and never reassigned.
   */
  protected ActivityPostTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText de, RecyclerView recycler, Toolbar toolbar, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.de = de;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
  }

  public abstract void setViewModel(@Nullable PostTopicViewModel viewModel);

  @Nullable
  public PostTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityPostTopicBinding>inflateInternal(inflater, R.layout.activity_post_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view is detached and the caller attaches it.
    return ViewDataBinding.<ActivityPostTopicBinding>inflateInternal(inflater, R.layout.activity_post_topic, null, false, component);
  }

  public static ActivityPostTopicBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostTopicBinding)bind(component, view, R.layout.activity_post_topic);
  }
}
