/*
 * Gives typed access to the activity_tcitygroupchat layout: its imgBack image and tv2 text view
 * are public final fields, and a GroupCityChatViewModel sits in a bindable slot set through the
 * abstract setViewModel. The inflate overloads all reach inflateInternal with that layout id, and
 * the non-deprecated ones add DataBindingUtil's default component; bind wraps an already inflated
 * view.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.chat.GroupCityChatViewModel;

public abstract class ActivityTcitygroupchatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tv2;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected GroupCityChatViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the two views are
   * stored as given.
   */
  protected ActivityTcitygroupchatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable GroupCityChatViewModel viewModel);

  @Nullable
  public GroupCityChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTcitygroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcitygroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcitygroupchatBinding>inflateInternal(inflater, R.layout.activity_tcitygroupchat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTcitygroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcitygroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTcitygroupchatBinding>inflateInternal(inflater, R.layout.activity_tcitygroupchat, null, false, component);
  }

  public static ActivityTcitygroupchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcitygroupchatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTcitygroupchatBinding)bind(component, view, R.layout.activity_tcitygroupchat);
  }
}
