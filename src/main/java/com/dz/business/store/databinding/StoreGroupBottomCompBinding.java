/*
 * Binds layout store_group_bottom_comp without exposing any child view, so callers reach its views
 * only through the root that getRoot on ViewDataBinding returns. The inflate overloads and bind
 * still go through the layout id and the default DataBindingComponent, like the other bindings
 * here.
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
 * The views of layout store_group_bottom_comp that StoreGroupBottomCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreGroupBottomCompBinding extends ViewDataBinding {


    /**
     * Takes no view arguments; everything it receives goes straight to ViewDataBinding.
     */
    public StoreGroupBottomCompBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, R.layout.store_group_bottom_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves as inflate(inflater, null, false), leaving the root detached.
        return ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, R.layout.store_group_bottom_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a root already inflated from store_group_bottom_comp.
     */
    public static StoreGroupBottomCompBinding bind(@NonNull View view) {
        return ((StoreGroupBottomCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_group_bottom_comp));
    }
}
