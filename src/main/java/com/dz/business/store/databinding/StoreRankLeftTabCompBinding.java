/*
 * Exposes the DzTextView tvTabName of layout store_rank_left_tab_comp as a final field. Callers
 * inflate the layout or bind an already inflated root, and each path hands the layout id and the
 * default DataBindingComponent to ViewDataBinding.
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
 * The views of layout store_rank_left_tab_comp that StoreRankLeftTabCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreRankLeftTabCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTabName;

    /**
     * Stores the tab name view once ViewDataBinding holds the component, root and observable field
     * count.
     */
    public StoreRankLeftTabCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView tvTabName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabName = tvTabName;
    }

    @NonNull
    public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreRankLeftTabCompBinding>inflateInternal(inflater, R.layout.store_rank_left_tab_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached, as if root were null and attachToRoot false.
        return ViewDataBinding.<StoreRankLeftTabCompBinding>inflateInternal(inflater, R.layout.store_rank_left_tab_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a root already inflated from store_rank_left_tab_comp.
     */
    public static StoreRankLeftTabCompBinding bind(@NonNull View view) {
        return ((StoreRankLeftTabCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_rank_left_tab_comp));
    }
}
