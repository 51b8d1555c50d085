/*
 * Binds layout store_icon_text_comp and exposes three final fields: the DzImageView ivIcon, the
 * DzImageView redDot and the DzTextView tvTitle. Because ivIcon and redDot share a type, only the
 * constructor's argument order decides which view lands in which field. Callers get an instance by
 * inflating the layout or by calling bind on an existing root; both use the default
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
 * The views of layout store_icon_text_comp that StoreIconTextCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreIconTextCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivIcon;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView redDot;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    public StoreIconTextCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivIcon
        , com.dz.foundation.ui.widget.DzImageView redDot
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        // ViewDataBinding takes the component, root and observable field count before the three
        // views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.redDot = redDot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StoreIconTextCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only lends
        // layout parameters.
        return ViewDataBinding.<StoreIconTextCompBinding>inflateInternal(inflater, R.layout.store_icon_text_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreIconTextCompBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StoreIconTextCompBinding>inflateInternal(inflater, R.layout.store_icon_text_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreIconTextCompBinding bind(@NonNull View view) {
        return ((StoreIconTextCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_icon_text_comp));
    }
}
