/*
 * Binds layout store_divider_column_comp, whose one named view is the plain View in the final
 * field divider. Inflating or binding passes R.layout.store_divider_column_comp and the default
 * DataBindingComponent to ViewDataBinding, which supplies the concrete instance that is cast to
 * this type.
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
 * The views of layout store_divider_column_comp that StoreDividerColumnCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreDividerColumnCompBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    /**
     * Receives the divider view located in the layout and keeps it once ViewDataBinding has the
     * component, root and field count.
     */
    public StoreDividerColumnCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static StoreDividerColumnCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the top element's layout_ attributes
        // are not turned into layout parameters.
        return ViewDataBinding.<StoreDividerColumnCompBinding>inflateInternal(inflater, R.layout.store_divider_column_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDividerColumnCompBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StoreDividerColumnCompBinding>inflateInternal(inflater, R.layout.store_divider_column_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreDividerColumnCompBinding bind(@NonNull View view) {
        return ((StoreDividerColumnCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_divider_column_comp));
    }
}
