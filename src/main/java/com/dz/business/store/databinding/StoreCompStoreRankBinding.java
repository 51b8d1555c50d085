/*
 * Gives typed access to the store_comp_store_rank layout, whose one bound view is a DzBanner named
 * banner. Static helpers either inflate this layout or attach a binding to views that already
 * exist. Every inflate overload funnels into inflateInternal with R.layout.store_comp_store_rank,
 * and every bind overload funnels into the base bind for that layout. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.dz.foundation.ui.view.banner.DzBanner;

public abstract class StoreCompStoreRankBinding extends ViewDataBinding {
    @NonNull
    public final DzBanner banner;

    /**
     * Subclasses pass the banner already located and cast, together with their observed-field
     * count; the reference is stored once in a final field.
     */
    public StoreCompStoreRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzBanner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static StoreCompStoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach choice, supplying the default component.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCompStoreRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached variant below with the default component.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreCompStoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout params for the root from XML are
        // not applied and the caller must add the view.
        return ViewDataBinding.<StoreCompStoreRankBinding>inflateInternal(inflater, R.layout.store_comp_store_rank, null, false, component);
    }
    @NonNull
    @Deprecated
    public static StoreCompStoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreCompStoreRankBinding>inflateInternal(inflater, R.layout.store_comp_store_rank, root, attachToRoot, component);
    }
    public static StoreCompStoreRankBinding bind(@NonNull View view) {
        // Uses the default component; view is expected to be the root of store_comp_store_rank.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreCompStoreRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this type; the layout id ties the binding to
        // store_comp_store_rank.
        return (StoreCompStoreRankBinding)bind(component, view, R.layout.store_comp_store_rank);
    }
}
