/*
 * Exposes the plain View divider of layout store_divider_book_comp, with the same shape as the 24
 * variant but a different layout id. Because the class is abstract, callers get a concrete
 * instance from the static inflate and bind methods, each of which passes the current default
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
 * The views of layout store_divider_book_comp that StoreDividerBookCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreDividerBookCompBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    public StoreDividerBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
    ) {
        // Must precede the assignment, because Java runs the superclass constructor first;
        // ViewDataBinding keeps the root view here.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static StoreDividerBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreDividerBookCompBinding>inflateInternal(inflater, R.layout.store_divider_book_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDividerBookCompBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root to a container itself.
        return ViewDataBinding.<StoreDividerBookCompBinding>inflateInternal(inflater, R.layout.store_divider_book_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreDividerBookCompBinding bind(@NonNull View view) {
        return ((StoreDividerBookCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_divider_book_comp));
    }
}
