/*
 * Wraps layout store_activity_rank in a binding whose final fields reference a DzImageView ivBack,
 * a DzTabBar, a DzConstraintLayout topBarView and a ViewPager2 vp. Unlike the list layouts in this
 * package, it holds no refresh layout or recycler view. inflate and bind resolve
 * R.layout.store_activity_rank with the default DataBindingComponent.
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
 * The views of layout store_activity_rank that StoreActivityRankBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreActivityRankBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBack;
    @NonNull
    public final com.dz.foundation.ui.view.tabbar.DzTabBar tabBar;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout topBarView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * Forwards the first three arguments to ViewDataBinding, then keeps the four views passed in
     * field declaration order.
     */
    public StoreActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivBack
        , com.dz.foundation.ui.view.tabbar.DzTabBar tabBar
        , com.dz.foundation.ui.widget.DzConstraintLayout topBarView
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabBar = tabBar;
        this.topBarView = topBarView;
        this.vp = vp;
    }

    @NonNull
    public static StoreActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreActivityRankBinding>inflateInternal(inflater, R.layout.store_activity_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null root and attachToRoot false, so
        // the caller adds the returned root view to a parent itself.
        return ViewDataBinding.<StoreActivityRankBinding>inflateInternal(inflater, R.layout.store_activity_rank, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreActivityRankBinding bind(@NonNull View view) {
        return ((StoreActivityRankBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_activity_rank));
    }
}
