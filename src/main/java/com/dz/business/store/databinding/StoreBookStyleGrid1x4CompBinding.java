/*
 * Holds the DzRecyclerView rv of layout store_book_style_grid_1x4_comp. It mirrors the 1x2 grid
 * binding except for the layout id that every factory method passes. An instance is created by
 * inflating that layout with one of the two inflate methods, or by bind on a root inflated from
 * it, in each case with the default DataBindingComponent.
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
 * The views of layout store_book_style_grid_1x4_comp that StoreBookStyleGrid1x4CompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreBookStyleGrid1x4CompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

    public StoreBookStyleGrid1x4CompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
    ) {
        // ViewDataBinding records the root and sizes its observable-field tracking from
        // _localFieldCount before rv is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static StoreBookStyleGrid1x4CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreBookStyleGrid1x4CompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_1x4_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreBookStyleGrid1x4CompBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, the same as passing a null root and false.
        return ViewDataBinding.<StoreBookStyleGrid1x4CompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_1x4_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreBookStyleGrid1x4CompBinding bind(@NonNull View view) {
        return ((StoreBookStyleGrid1x4CompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_book_style_grid_1x4_comp));
    }
}
