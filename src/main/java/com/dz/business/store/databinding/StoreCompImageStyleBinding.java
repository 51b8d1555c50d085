/*
 * Gives typed access to a layout whose single bound view is a DzImageView, and supplies the static
 * entry points that create or attach that binding. Every inflate overload ends in inflateInternal
 * with R.layout.store_comp_image_style, and both bind overloads end in the base bind call for the
 * same layout id. The overloads without a component argument fill in whatever default component
 * DataBindingUtil currently holds.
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
import com.dz.foundation.ui.widget.DzImageView;

public abstract class StoreCompImageStyleBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView image;

    /**
     * Subclasses pass the already located image view and their count of observed fields; the view
     * is stored once and the field cannot be reassigned.
     */
    public StoreCompImageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is detached and any
        // layout params declared on it in XML are not applied.
        return ViewDataBinding.<StoreCompImageStyleBinding>inflateInternal(inflater, R.layout.store_comp_image_style, null, false, component);
    }
    @NonNull
    @Deprecated
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreCompImageStyleBinding>inflateInternal(inflater, R.layout.store_comp_image_style, root, attachToRoot, component);
    }
    public static StoreCompImageStyleBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreCompImageStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind for store_comp_image_style and narrows the result to this
        // type, so view must come from that layout.
        return (StoreCompImageStyleBinding)bind(component, view, R.layout.store_comp_image_style);
    }
}
