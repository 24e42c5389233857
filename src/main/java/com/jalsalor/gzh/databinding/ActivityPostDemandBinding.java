/*
 * Abstract binding type for the activity_post_demand layout: it exposes final references to eleven
 * views and a bindable PostDemandViewModel. The static inflate and bind methods go through
 * ViewDataBinding with the layout id and cast the result to this type, so callers receive a
 * concrete subclass. That subclass must implement setViewModel and fill mViewModel, which
 * getViewModel returns.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.demand.PostDemandViewModel;

public abstract class ActivityPostDemandBinding extends ViewDataBinding {

    public final TextView adress;

    public final AppBarLayout appBarLayout;

    public final TextView login;

    public final TextView phone;

    public final RecyclerView recycler;

    public final RelativeLayout rlSelectArea;

    public final TextView selectArea;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvSelect;

    public final TextView tvSkills;

    @Bindable
    protected PostDemandViewModel mViewModel;

    /**
     * _localFieldCount is handed to the superclass as the number of observable slots the subclass
     * will register.
     */
    protected ActivityPostDemandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adress
        , AppBarLayout appBarLayout
        , TextView login
        , TextView phone
        , RecyclerView recycler
        , RelativeLayout rlSelectArea
        , TextView selectArea
        , TextView title
        , Toolbar toolbar
        , TextView tvSelect
        , TextView tvSkills
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adress = adress;
        this.appBarLayout = appBarLayout;
        this.login = login;
        this.phone = phone;
        this.recycler = recycler;
        this.rlSelectArea = rlSelectArea;
        this.selectArea = selectArea;
        this.title = title;
        this.toolbar = toolbar;
        this.tvSelect = tvSelect;
        this.tvSkills = tvSkills;
    }
    public abstract void setViewModel(@Nullable PostDemandViewModel viewModel);
    @Nullable
    public PostDemandViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPostDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot true adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPostDemandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_demand, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller decides where the root view
     * goes.
     */
    @NonNull
    public static ActivityPostDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPostDemandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_demand, null, false, component);
    }
    /**
     * Binds an already-inflated view of activity_post_demand, using the default component.
     */
    public static ActivityPostDemandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostDemandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPostDemandBinding)bind(component, view, R.layout.activity_post_demand);
    }
}
