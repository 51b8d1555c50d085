/*
 * Holds direct references to the two views of the grid-rank layout: a status component and a
 * recycler view. Both are fixed at construction. Static inflate overloads turn the layout resource
 * into a binding, and bind overloads wrap a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, and
 * those do the work through ViewDataBinding. Subclasses must supply the views in constructor
 * order: status component first, then recycler view.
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
 * This class holds a reference to a flattened view hierarchy
 * to make it faster to perform data-bound view operations
 */
public abstract class StoreBookStyleGridRankCompBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.dz.business.base.ui.component.status.StatusComponent compStatus;
    /**
     * Final and set once by the constructor, so a binding instance can never point at a different
     * list view.
     */
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    public StoreBookStyleGridRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.component.status.StatusComponent compStatus
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
    ) {
        // The parent stores the root view and the local field count before the view references are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.compStatus = compStatus;
        this.rv = rv;
    }

    // inflate
    @NonNull
    public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates store_book_style_grid_rank_comp and returns the binding cast to
        // this type. When attachToRoot is false, root only supplies layout parameters and the new
        // views stay detached.
        return ViewDataBinding.<StoreBookStyleGridRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_rank_comp, root, attachToRoot, component);
    }
    @NonNull
    public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached hierarchy that has no parent
        // layout parameters; the caller must add it to a container itself.
        return ViewDataBinding.<StoreBookStyleGridRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_rank_comp, null, false, component);
    }
    // view bind
    public static StoreBookStyleGridRankCompBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, using the process-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreBookStyleGridRankCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding resolved for this view belongs to a
        // different layout class.
        return (StoreBookStyleGridRankCompBinding)bind(component, view, R.layout.store_book_style_grid_rank_comp);
    }



}
