/*
 * Exposes the views of the activity_topic_detail layout as final fields, together with a
 * TopicDetailViewModel variable. Static factories build an instance either by inflating that
 * layout or by attaching to an already inflated view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the Object-component overloads, which hand
 * R.layout.activity_topic_detail to ViewDataBinding. ActivityTopicDetailBindingImpl assigns the
 * fields once, in the constructor, and also implements setViewModel and decides when each view is
 * refreshed.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.chat.TopicDetailViewModel;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView getPrice;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChat1;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSuggest;

  @NonNull
  public final ImageView ivZan;

  /**
   * recyclerView and recyler are two separate RecyclerViews; the subclass fills this one from
   * binding slot 22 and recyler from slot 16.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyler;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final View systemBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPublisherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final View vLine;

  /**
   * Written only by the subclass's setViewModel and null until a view model is supplied; the
   * subclass reads a null view model as false flags, null text and ignored clicks.
   */
  @Bindable
  protected TopicDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable registrations, and the subclass passes 7, one
   * slot per observable it watches. Views arrive by position, so this parameter order must match
   * the casts in the subclass constructor.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView getPrice, TextView imgBack, ImageView ivAvatar, ImageView ivChat1,
      ImageView ivShare, ImageView ivSuggest, ImageView ivZan, RecyclerView recyclerView,
      RecyclerView recyler, RelativeLayout rlHeader, ConstraintLayout rlRoot, View systemBarView,
      Toolbar toolbar, TextView tv2, TextView tvComment, TextView tvCommentCount, TextView tvContent,
      TextView tvPriceDesc, TextView tvPublisherName, TextView tvTime, TextView tvZanCount,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.getPrice = getPrice;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.ivChat1 = ivChat1;
    this.ivShare = ivShare;
    this.ivSuggest = ivSuggest;
    this.ivZan = ivZan;
    this.recyclerView = recyclerView;
    this.recyler = recyler;
    this.rlHeader = rlHeader;
    this.rlRoot = rlRoot;
    this.systemBarView = systemBarView;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPublisherName = tvPublisherName;
    this.tvTime = tvTime;
    this.tvZanCount = tvZanCount;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the value in mViewModel and schedules a rebind instead of updating the
   * views at once.
   */
  public abstract void setViewModel(@Nullable TopicDetailViewModel viewModel);

  @Nullable
  public TopicDetailViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters for the layout's top view, and attachToRoot
    // decides whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topic_detail,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_topic_detail and returns the binding created for
    // it, passing component through as the binding component.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topic_detail,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast assumes view
    // is the root of an activity_topic_detail layout.
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
