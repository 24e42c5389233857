/*
 * Declares the view fields and factory methods for a work-skill list screen bound to a
 * WorkSkillListViewModel. The screen holds an app bar, a flow-layout scroll view, a linkage
 * recycler view, a submit text, a toolbar, and search and title texts. The constructor stores
 * views handed over by a subclass, and setViewModel stays abstract so that subclass handles
 * rebinding. The inflate and bind methods create, or attach to, the activity_work_skill_list
 * layout, and the overloads without a component use the default data binding component.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kunminx.linkage.LinkageRecyclerView;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.worktype.WorkSkillListViewModel;
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView;

public abstract class ActivityWorkSkillListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FlowLayoutScrollView flsv;

  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleS;

  /**
   * Returned by getViewModel; it stays null until setViewModel stores a value.
   */
  @Bindable
  protected WorkSkillListViewModel mViewModel;

  /**
   * The views must be passed in this parameter order; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected ActivityWorkSkillListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FlowLayoutScrollView flsv,
      LinkageRecyclerView linkage, TextView submit, Toolbar toolbar, TextView tvSearch,
      TextView tvTitle, TextView tvTitleS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flsv = flsv;
    this.linkage = linkage;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvTitleS = tvTitleS;
  }

  public abstract void setViewModel(@Nullable WorkSkillListViewModel viewModel);

  @Nullable
  public WorkSkillListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_work_skill_list and builds the binding through the given
    // component.
    return ViewDataBinding.<ActivityWorkSkillListBinding>inflateInternal(inflater, R.layout.activity_work_skill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkSkillListBinding>inflateInternal(inflater, R.layout.activity_work_skill_list, null, false, component);
  }

  @NonNull
  public static ActivityWorkSkillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkSkillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from that layout.
    return (ActivityWorkSkillListBinding)bind(component, view, R.layout.activity_work_skill_list);
  }
}
