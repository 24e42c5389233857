/*
 * Abstract binding for the fragment_quick_publish layout. It exposes every view with an id as a
 * final field: an EditText, images, RelativeLayouts, a submit button, text views and a
 * ViewPagerBanner. It also holds the nested binding of an included suggest layout and the
 * QuickPublishViewModel bound to the screen. The inflate overloads build a new tree from the
 * layout and bind calls wrap an existing one, with the component-less overloads forwarding to
 * DataBindingUtil's default component. A subclass supplies setViewModel and the view lookup, and
 * passes the found views into the constructor.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.main.QuickPublishViewModel;
import com.jalsalor.gzh.widgets.ViewPagerBanner;

public abstract class FragmentQuickPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDemandDetail;

  @NonNull
  public final ImageView ivAct;

  @NonNull
  public final ImageView ivDemands;

  @NonNull
  public final ImageView ivPublishCause;

  @NonNull
  public final ImageView ivWorks;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlskill;

  @NonNull
  public final AppCompatButton submit;

  /**
   * A binding object for the included layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final FragmentQuickPublishSuggestBinding suggest;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDemands;

  @NonNull
  public final TextView tvPublishCause;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWorks;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSign;

  @NonNull
  public final ViewPagerBanner vp;

  /**
   * Protected so the subclass setter can write it; null until a view model is set.
   */
  @Bindable
  protected QuickPublishViewModel mViewModel;

  /**
   * Every argument after _localFieldCount is a view or binding the subclass found in the inflated
   * tree; they are stored unchanged.
   */
  protected FragmentQuickPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDemandDetail, ImageView ivAct, ImageView ivDemands, ImageView ivPublishCause,
      ImageView ivWorks, RelativeLayout rl1, RelativeLayout rl3, RelativeLayout rlInput,
      RelativeLayout rlskill, AppCompatButton submit, FragmentQuickPublishSuggestBinding suggest,
      TextView tv3, TextView tvDemands, TextView tvPublishCause, TextView tvSelect,
      TextView tvSkills, TextView tvTime, TextView tvTitle1, TextView tvWeather, TextView tvWorks,
      TextView txtLocation, TextView txtSign, ViewPagerBanner vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDemandDetail = etDemandDetail;
    this.ivAct = ivAct;
    this.ivDemands = ivDemands;
    this.ivPublishCause = ivPublishCause;
    this.ivWorks = ivWorks;
    this.rl1 = rl1;
    this.rl3 = rl3;
    this.rlInput = rlInput;
    this.rlskill = rlskill;
    this.submit = submit;
    this.suggest = suggest;
    // Links the included layout's binding to this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.suggest);
    this.tv3 = tv3;
    this.tvDemands = tvDemands;
    this.tvPublishCause = tvPublishCause;
    this.tvSelect = tvSelect;
    this.tvSkills = tvSkills;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvWeather = tvWeather;
    this.tvWorks = tvWorks;
    this.txtLocation = txtLocation;
    this.txtSign = txtSign;
    this.vp = vp;
  }

  /**
   * The implementation stores the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable QuickPublishViewModel viewModel);

  @Nullable
  public QuickPublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuickPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentQuickPublishBinding>inflateInternal(inflater, R.layout.fragment_quick_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentQuickPublishBinding>inflateInternal(inflater, R.layout.fragment_quick_publish, null, false, component);
  }

  public static FragmentQuickPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_quick_publish.
    return (FragmentQuickPublishBinding)bind(component, view, R.layout.fragment_quick_publish);
  }
}
