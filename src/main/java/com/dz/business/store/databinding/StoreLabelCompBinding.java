/*
 * Exposes the single DzTextView tvLabel of layout store_label_comp. An instance comes from
 * inflating that layout or from bind on a root already inflated from it, and every route passes
 * the default DataBindingComponent to ViewDataBinding.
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
 * The views of layout store_label_comp that StoreLabelCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreLabelCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvLabel;

    /**
     * Keeps the label view after the superclass has stored the component, root and field count.
     */
    public StoreLabelCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreLabelCompBinding>inflateInternal(inflater, R.layout.store_label_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<StoreLabelCompBinding>inflateInternal(inflater, R.layout.store_label_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreLabelCompBinding bind(@NonNull View view) {
        return ((StoreLabelCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_label_comp));
    }
}
