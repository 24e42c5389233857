/*
 * Declares the views and the ItemPeopleSearchModel slot of a search-result row built from
 * item_worker_search, along with static factories that inflate that layout or bind an existing
 * view to it. All seven views are public fields here, so the concrete subclass keeps no view
 * references of its own. The abstract setViewModel leaves flag handling and refresh to the
 * subclass, while getViewModel returns whatever model was last stored.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.workers.ItemPeopleSearchModel;

public abstract class ItemWorkerSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout right;

  /**
   * The row's top-level RelativeLayout. In the subclass constructor this name is shadowed by the
   * View parameter also called root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalDesc;

  @NonNull
  public final TextView tvSkills;

  /**
   * Set by the subclass's setViewModel; may be null.
   */
  @Bindable
  protected ItemPeopleSearchModel mViewModel;

  protected ItemWorkerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout right, RelativeLayout root, TextView tvConnect,
      TextView tvName, TextView tvPersonalDesc, TextView tvSkills) {
    // The seven views arrive already located and cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.right = right;
    this.root = root;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
    this.tvPersonalDesc = tvPersonalDesc;
    this.tvSkills = tvSkills;
  }

  public abstract void setViewModel(@Nullable ItemPeopleSearchModel viewModel);

  @Nullable
  public ItemPeopleSearchModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkerSearchBinding>inflateInternal(inflater, R.layout.item_worker_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemWorkerSearchBinding>inflateInternal(inflater, R.layout.item_worker_search, null, false, component);
  }

  @NonNull
  public static ItemWorkerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (ItemWorkerSearchBinding)bind(component, view, R.layout.item_worker_search);
  }
}
