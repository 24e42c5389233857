/*
 * Abstract binding for the question-feedback layout that exposes its edit text, toolbar and
 * publish text view and holds the view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_question_feedback, which returns
 * the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.my.QuestionFeedBackViewmodel;

public abstract class ActivityQuestionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText de;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPublish;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected QuestionFeedBackViewmodel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityQuestionFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText de, Toolbar toolbar, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.de = de;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
  }

  public abstract void setViewModel(@Nullable QuestionFeedBackViewmodel viewModel);

  @Nullable
  public QuestionFeedBackViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate; with attachToRoot false the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionFeedbackBinding>inflateInternal(inflater, R.layout.activity_question_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityQuestionFeedbackBinding>inflateInternal(inflater, R.layout.activity_question_feedback, null, false, component);
  }

  public static ActivityQuestionFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from this layout; the result is cast to this binding
    // type.
    return (ActivityQuestionFeedbackBinding)bind(component, view, R.layout.activity_question_feedback);
  }
}
