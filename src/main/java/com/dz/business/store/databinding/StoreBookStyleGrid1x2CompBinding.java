/*
 * Binds layout store_book_style_grid_1x2_comp, whose only referenced view is the DzRecyclerView
 * kept in the final field rv. Callers either inflate the layout or attach to an existing root with
 * bind. Both routes pass the default DataBindingComponent and the layout id to ViewDataBinding.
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
 * The views of layout store_book_style_grid_1x2_comp that StoreBookStyleGrid1x2CompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreBookStyleGrid1x2CompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

    public StoreBookStyleGrid1x2CompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
    ) {
        // Hands the component, root and observable field count to ViewDataBinding before keeping
        // the recycler view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static StoreBookStyleGrid1x2CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only with a non-null root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<StoreBookStyleGrid1x2CompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_1x2_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreBookStyleGrid1x2CompBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StoreBookStyleGrid1x2CompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_1x2_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view should come from inflating store_book_style_grid_1x2_comp.
     */
    public static StoreBookStyleGrid1x2CompBinding bind(@NonNull View view) {
        return ((StoreBookStyleGrid1x2CompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_book_style_grid_1x2_comp));
    }
}
