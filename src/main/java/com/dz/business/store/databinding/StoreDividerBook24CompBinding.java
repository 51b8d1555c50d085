/*
 * Binds layout store_divider_book_24_comp and exposes its one referenced view, a plain
 * android.view.View held in divider. The inflate overloads build the tree from the layout id, and
 * bind wraps a tree already built; both use DataBindingUtil's default component.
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
 * The views of layout store_divider_book_24_comp that StoreDividerBook24CompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreDividerBook24CompBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    /**
     * Forwards the first three arguments to ViewDataBinding, then keeps the divider view.
     */
    public StoreDividerBook24CompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static StoreDividerBook24CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout parameters without adding the
        // view to root.
        return ViewDataBinding.<StoreDividerBook24CompBinding>inflateInternal(inflater, R.layout.store_divider_book_24_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDividerBook24CompBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StoreDividerBook24CompBinding>inflateInternal(inflater, R.layout.store_divider_book_24_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Needs a root inflated from store_divider_book_24_comp.
     */
    public static StoreDividerBook24CompBinding bind(@NonNull View view) {
        return ((StoreDividerBook24CompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_divider_book_24_comp));
    }
}
