/*
 * Binds layout store_rank_book_top_comp and exposes a DayOrMonthView in dayMonthView and a
 * DzTextView in tvTitle. ViewDataBinding supplies the concrete binding, keyed by the layout id,
 * whether the caller inflates the layout or attaches to an already inflated root. Each route uses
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
 * The views of layout store_rank_book_top_comp that StoreRankBookTopCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreRankBookTopCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.store.view.DayOrMonthView dayMonthView;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * Receives the two views in field order after the three base arguments, which go to
     * ViewDataBinding unchanged.
     */
    public StoreRankBookTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.store.view.DayOrMonthView dayMonthView
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayMonthView = dayMonthView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StoreRankBookTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot matters only with a non-null root: true adds the tree to it, and false just
        // uses it for layout parameters.
        return ViewDataBinding.<StoreRankBookTopCompBinding>inflateInternal(inflater, R.layout.store_rank_book_top_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRankBookTopCompBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StoreRankBookTopCompBinding>inflateInternal(inflater, R.layout.store_rank_book_top_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated store_rank_book_top_comp.
     */
    public static StoreRankBookTopCompBinding bind(@NonNull View view) {
        return ((StoreRankBookTopCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_rank_book_top_comp));
    }
}
