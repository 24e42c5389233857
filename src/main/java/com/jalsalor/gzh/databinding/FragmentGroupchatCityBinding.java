/*
 * Binds the fragment_groupchat_city layout to a ChatGroupCityViewModel and exposes its
 * RecyclerView as a final field. The static inflate and bind methods all forward the
 * fragment_groupchat_city layout id to ViewDataBinding, which creates the concrete subclass; those
 * without a component pass DataBindingUtil's default. The view model is kept in mViewModel for
 * getViewModel to return.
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

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.chat.ChatGroupCityViewModel;

public abstract class FragmentGroupchatCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is null until the subclass's setViewModel stores a view model.
   */
  @Bindable
  protected ChatGroupCityViewModel mViewModel;

  /**
   * The recyclerView reference arrives already taken from the inflated layout and is fixed for the
   * binding's life.
   */
  protected FragmentGroupchatCityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChatGroupCityViewModel viewModel);

  @Nullable
  public ChatGroupCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupchatCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupchatCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentGroupchatCityBinding>inflateInternal(inflater, R.layout.fragment_groupchat_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupchatCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupchatCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentGroupchatCityBinding>inflateInternal(inflater, R.layout.fragment_groupchat_city, null, false, component);
  }

  public static FragmentGroupchatCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupchatCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of a fragment_groupchat_city layout.
    return (FragmentGroupchatCityBinding)bind(component, view, R.layout.fragment_groupchat_city);
  }
}
