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

/**
 * Gives typed access to the store_comp_image_vertical layout, whose one bound view is a
 * DzRecyclerView named rv. Static helpers either inflate the layout or attach a binding to views
 * that already exist. Each inflate overload ends in inflateInternal with this layout id, and each
 * bind overload ends in the base bind for it. Overloads that take no component use
 * DataBindingUtil's default component, so they behave like the deprecated ones called with that
 * value.
 */
public abstract class StoreCompImageVerticalBinding extends ViewDataBinding {
    @NonNull
    public final DzRecyclerView rv;

    /**
     * The list view is found by the caller and handed in already cast; the binding keeps only this
     * reference and the base class state.
     */
    public StoreCompImageVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzRecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater apply the root's layout params from XML even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller is responsible for adding the returned root
        // to a hierarchy.
        return ViewDataBinding.<StoreCompImageVerticalBinding>inflateInternal(inflater, R.layout.store_comp_image_vertical, null, false, component);
    }
    @NonNull
    @Deprecated
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreCompImageVerticalBinding>inflateInternal(inflater, R.layout.store_comp_image_vertical, root, attachToRoot, component);
    }
    public static StoreCompImageVerticalBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreCompImageVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this type; view is expected to be the root of
        // store_comp_image_vertical.
        return (StoreCompImageVerticalBinding)bind(component, view, R.layout.store_comp_image_vertical);
    }
}
