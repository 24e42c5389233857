/*
 * Declares the typed binding for the activity_personal layout: seventeen final view references, a
 * bindable PersonalViewModel and static factories that inflate or bind that layout. The concrete
 * subclass supplies setViewModel and the binding logic, while the factories here return it through
 * the abstract type. The constructor only stores the views it is given, so which view lands in
 * which field depends entirely on the caller's argument order.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.account.PersonalViewModel;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox ckMan;

  @NonNull
  public final CheckBox ckWoman;

  @NonNull
  public final ImageView ivMyHeadphoto;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RelativeLayout rlSelectSkill;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final AppCompatButton tvPublish;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected PersonalViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the parent and sets how many observables the subclass can
   * register. The views arrive already looked up, and a swapped argument of the same type would
   * silently bind the wrong view.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CheckBox ckMan, CheckBox ckWoman, ImageView ivMyHeadphoto,
      RecyclerView recycler1, RecyclerView recycler2, RelativeLayout rlSelectSkill,
      RelativeLayout rlThumb, Toolbar toolbar, TextView tvPhone, TextView tvPro,
      AppCompatButton tvPublish, TextView tvSelect, TextView tvSex, TextView tvSkills,
      TextView tvUsername, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ckMan = ckMan;
    this.ckWoman = ckWoman;
    this.ivMyHeadphoto = ivMyHeadphoto;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.rlSelectSkill = rlSelectSkill;
    this.rlThumb = rlThumb;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvPro = tvPro;
    this.tvPublish = tvPublish;
    this.tvSelect = tvSelect;
    this.tvSex = tvSex;
    this.tvSkills = tvSkills;
    this.tvUsername = tvUsername;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract because the subclass decides which views react to the view model and how a change is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the overload with an explicit component is marked
   * deprecated.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root
    // view to a container or set it as content.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view matches activity_personal; a view inflated
    // from another layout would throw ClassCastException here.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
