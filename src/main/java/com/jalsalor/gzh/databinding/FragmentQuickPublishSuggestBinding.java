/*
 * Declares the binding for the suggest layout, with four LinearLayouts and two TextViews held as
 * final fields that are fixed at construction. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_quick_publish_suggest. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The quick-publish binding holds
 * an instance of this type as its suggest field.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;

/**
 * Abstract; a concrete subclass supplies the invalidation and binding logic.
 */
public abstract class FragmentQuickPublishSuggestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView tvWorkersMore;

  /**
   * _localFieldCount is the number of observable registration slots; the subclass passes 0.
   */
  protected FragmentQuickPublishSuggestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll0, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, TextView titleDesc, TextView tvWorkersMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.titleDesc = titleDesc;
    this.tvWorkersMore = tvWorkersMore;
  }

  @NonNull
  public static FragmentQuickPublishSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickPublishSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickPublishSuggestBinding>inflateInternal(inflater, R.layout.fragment_quick_publish_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickPublishSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickPublishSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated detached, with no layout params
    // from a parent.
    return ViewDataBinding.<FragmentQuickPublishSuggestBinding>inflateInternal(inflater, R.layout.fragment_quick_publish_suggest, null, false, component);
  }

  public static FragmentQuickPublishSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickPublishSuggestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (FragmentQuickPublishSuggestBinding)bind(component, view, R.layout.fragment_quick_publish_suggest);
  }
}
