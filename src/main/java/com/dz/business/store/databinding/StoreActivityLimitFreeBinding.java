/*
 * Binds layout store_activity_limit_free and exposes five final view references: a
 * CountDownTimeView, the DzLinearLayout llCountDown, a DzSmartRefreshLayout, a DzRecyclerView and
 * a DzTitleBar. The constructor receives these views, while the static inflate and bind methods
 * obtain a concrete instance from ViewDataBinding, keyed by the layout id and the default
 * DataBindingComponent.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

/**
 * The views of layout store_activity_limit_free that StoreActivityLimitFreeBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreActivityLimitFreeBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.store.view.CountDownTimeView countDownView;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llCountDown;
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar titleBar;

    public StoreActivityLimitFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.store.view.CountDownTimeView countDownView
        , com.dz.foundation.ui.widget.DzLinearLayout llCountDown
        , com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
        , com.dz.business.base.view.DzTitleBar titleBar
    ) {
        // The superclass constructor receives the binding component, the root view and the count
        // of observable local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.llCountDown = llCountDown;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @NonNull
    public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false, as the one-argument overload passes, leaves the top
        // element's layout_ attributes without parent layout parameters until the caller adds the
        // view to a parent.
        return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(inflater, R.layout.store_activity_limit_free, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(inflater, R.layout.store_activity_limit_free, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be a root inflated from store_activity_limit_free, because ViewDataBinding uses
     * that layout id to build the binding.
     */
    public static StoreActivityLimitFreeBinding bind(@NonNull View view) {
        return ((StoreActivityLimitFreeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_activity_limit_free));
    }
}
