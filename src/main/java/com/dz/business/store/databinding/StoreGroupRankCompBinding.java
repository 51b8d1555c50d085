/*
 * Exposes four typed views of the store group rank layout and the static factories that create
 * them. The short inflate and bind overloads forward to the deprecated ones with DataBindingUtil's
 * default component. Those call ViewDataBinding, which inflates or wraps the layout and returns
 * the subclass instance cast to this type.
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
import com.dz.business.store.ui.component.BookStyleGrid1X2Comp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Typed view references for R.layout.store_group_rank_comp. The concrete views are supplied by the
 * Impl subclass.
 */
public abstract class StoreGroupRankCompBinding extends ViewDataBinding {

    @NonNull
    public final BookStyleGrid1X2Comp bookComp;
    @NonNull
    public final DzLinearLayout llTab;
    @NonNull
    public final DzTabBar tabBar;
    @NonNull
    public final DzTextView tvAction;

    /**
     * Called by the subclass after it has found the views. The _localFieldCount passed through is
     * the number of observable fields the binding tracks.
     */
    public StoreGroupRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BookStyleGrid1X2Comp bookComp, DzLinearLayout llTab
        , DzTabBar tabBar, DzTextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookComp = bookComp;
        this.llTab = llTab;
        this.tabBar = tabBar;
        this.tvAction = tvAction;
    }

    @NonNull
    public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from R.layout.store_group_rank_comp instead of inflating a new
     * one.
     */
    public static StoreGroupRankCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (StoreGroupRankCompBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.store_group_rank_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (StoreGroupRankCompBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.store_group_rank_comp, null, false, bindingComponent);
    }

    @Deprecated
    public static StoreGroupRankCompBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (StoreGroupRankCompBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_group_rank_comp);
    }
}
