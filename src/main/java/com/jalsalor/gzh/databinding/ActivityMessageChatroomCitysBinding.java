/*
 * Exposes the recyclerView, swipeLayout and toolbar views of the activity_message_chatroom_citys
 * layout, along with the ChatGroupCitysViewModel variable its expressions read. Callers inflate or
 * bind through the static overloads, all of which reach ViewDataBinding.inflateInternal or bind
 * with that layout id. DataBindingUtil's default component is used unless one is supplied. The
 * view model reaches the layout through setViewModel, which a subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.message.ChatGroupCitysViewModel;

public abstract class ActivityMessageChatroomCitysBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ChatGroupCitysViewModel mViewModel;

  /**
   * The subclass passes the views in field order (recyclerView, swipeLayout, toolbar) plus how
   * many observables it watches.
   */
  protected ActivityMessageChatroomCitysBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChatGroupCitysViewModel viewModel);

  @Nullable
  public ChatGroupCitysViewModel getViewModel() {
    // Returns the stored reference, which may be null before setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageChatroomCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageChatroomCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageChatroomCitysBinding>inflateInternal(inflater, R.layout.activity_message_chatroom_citys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageChatroomCitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageChatroomCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it.
    return ViewDataBinding.<ActivityMessageChatroomCitysBinding>inflateInternal(inflater, R.layout.activity_message_chatroom_citys, null, false, component);
  }

  public static ActivityMessageChatroomCitysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageChatroomCitysBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityMessageChatroomCitysBinding)bind(component, view, R.layout.activity_message_chatroom_citys);
  }
}
