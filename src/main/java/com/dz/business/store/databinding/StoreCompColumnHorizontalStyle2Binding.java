/*
 * Wraps the store_comp_column_horizontal_style2 layout, whose only view exposed by id is a
 * DzRecyclerView named rv. Static factories either inflate the layout or bind an existing root
 * view. The short forms fill in DataBindingUtil's default component before delegating.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreCompColumnHorizontalStyle2Binding extends ViewDataBinding {
    @NonNull
    public final DzRecyclerView rv;

    /**
     * rv comes from slot 1 of the view array mapped by the subclass, and i is the observed-field
     * count, which that subclass sets to 0.
     */
    public StoreCompColumnHorizontalStyle2Binding(Object obj, View view, int i, DzRecyclerView rv) {
        super(obj, view, i);
        this.rv = rv;
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (StoreCompColumnHorizontalStyle2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_horizontal_style2, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (StoreCompColumnHorizontalStyle2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_horizontal_style2, null, false, obj);
    }

    /**
     * The view must be the root of a tree inflated from this layout for the cast to this type to
     * hold.
     */
    public static StoreCompColumnHorizontalStyle2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompColumnHorizontalStyle2Binding bind(@NonNull View view, @Nullable Object obj) {
        return (StoreCompColumnHorizontalStyle2Binding) ViewDataBinding.bind(obj, view, R.layout.store_comp_column_horizontal_style2);
    }
}
