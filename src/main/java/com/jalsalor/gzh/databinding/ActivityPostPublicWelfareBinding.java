/*
 * Declares the base binding for the post-public-welfare layout. It holds eight views from the
 * layout as public fields plus the bound PostPublicWelfareViewModel, and offers static inflate and
 * bind factories. A subclass supplies setViewModel. Every factory goes through ViewDataBinding and
 * uses DataBindingUtil's default component when none is given.
 */
package com.jalsalor.gzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel;

public abstract class ActivityPostPublicWelfareBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TextView loc;
    public final TextView name;
    public final RecyclerView recycler;
    public final TextView time;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tvPublish;
    @Bindable
    protected PostPublicWelfareViewModel mViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
     * tracks; the views are stored exactly as passed.
     */
    protected ActivityPostPublicWelfareBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBarLayout, final TextView loc, final TextView name, final RecyclerView recycler, final TextView time, final TextView title, final Toolbar toolbar, final TextView tvPublish) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.loc = loc;
        this.name = name;
        this.recycler = recycler;
        this.time = time;
        this.title = title;
        this.toolbar = toolbar;
        this.tvPublish = tvPublish;
    }

    /**
     * Left abstract so the subclass decides how a new view model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(PostPublicWelfareViewModel p0);

    public PostPublicWelfareViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Inflates activity_post_public_welfare with root as parent; the view is attached only when
     * attachToRoot is true.
     */
    public static ActivityPostPublicWelfareBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ActivityPostPublicWelfareBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostPublicWelfareBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityPostPublicWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_public_welfare, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere.
     */
    public static ActivityPostPublicWelfareBinding inflate(final LayoutInflater inflater) {
        return ActivityPostPublicWelfareBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostPublicWelfareBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityPostPublicWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_public_welfare, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated activity_post_public_welfare layout; the result is cast
     * to this type.
     */
    public static ActivityPostPublicWelfareBinding bind(final View view) {
        return ActivityPostPublicWelfareBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostPublicWelfareBinding bind(final View view, final Object bindingComponent) {
        return (ActivityPostPublicWelfareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_post_public_welfare);
    }
}
