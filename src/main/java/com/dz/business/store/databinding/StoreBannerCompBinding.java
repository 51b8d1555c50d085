/*
 * Gives access to the single DzBanner of layout store_banner_comp through the final field banner.
 * Instances come from inflating the layout or from bind on an already inflated root, each using
 * the default DataBindingComponent.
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
 * The views of layout store_banner_comp that StoreBannerCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreBannerCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.view.banner.DzBanner banner;

    /**
     * Stores the one banner view after ViewDataBinding has taken the component, root and
     * observable field count.
     */
    public StoreBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.banner.DzBanner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreBannerCompBinding>inflateInternal(inflater, R.layout.store_banner_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): the view is created detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<StoreBannerCompBinding>inflateInternal(inflater, R.layout.store_banner_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a root already built from store_banner_comp.
     */
    public static StoreBannerCompBinding bind(@NonNull View view) {
        return ((StoreBannerCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_banner_comp));
    }
}
