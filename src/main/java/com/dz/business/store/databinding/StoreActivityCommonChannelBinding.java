/*
 * Holds typed, final references to the DzSmartRefreshLayout, DzRecyclerView and DzTitleBar of
 * layout store_activity_common_channel. An instance comes either from an inflate overload, which
 * builds the view tree from that layout, or from bind, which wraps a root already inflated from
 * it. Each path hands ViewDataBinding the component that DataBindingUtil.getDefaultComponent
 * returns at that moment, so a default component must be set before the call for it to apply.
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
 * The views of layout store_activity_common_channel that StoreActivityCommonChannelBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreActivityCommonChannelBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar titleBar;

    /**
     * Stores the views found in the layout. The first three arguments go to ViewDataBinding
     * unchanged, where _localFieldCount sizes its tracking of observable fields.
     */
    public StoreActivityCommonChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
        , com.dz.business.base.view.DzTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @NonNull
    public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreActivityCommonChannelBinding>inflateInternal(inflater, R.layout.store_activity_common_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return ViewDataBinding.<StoreActivityCommonChannelBinding>inflateInternal(inflater, R.layout.store_activity_common_channel, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreActivityCommonChannelBinding bind(@NonNull View view) {
        return ((StoreActivityCommonChannelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_activity_common_channel));
    }
}
