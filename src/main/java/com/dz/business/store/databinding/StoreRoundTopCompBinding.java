/*
 * Gives typed access to the layout store_round_top_comp through the data binding library. The
 * class declares no view fields, so callers get only the root view and the binding lifecycle. Both
 * inflate overloads and bind use the same layout ID and the default binding component.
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
 * The views of layout store_round_top_comp that StoreRoundTopCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreRoundTopCompBinding extends ViewDataBinding {


    /**
     * Passes straight to ViewDataBinding, where _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    public StoreRoundTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreRoundTopCompBinding>inflateInternal(inflater, R.layout.store_round_top_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout params are not applied until the caller adds
        // the root to a container.
        return ViewDataBinding.<StoreRoundTopCompBinding>inflateInternal(inflater, R.layout.store_round_top_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreRoundTopCompBinding bind(@NonNull View view) {
        return ((StoreRoundTopCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_round_top_comp));
    }
}
