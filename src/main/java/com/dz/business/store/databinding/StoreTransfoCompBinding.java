/*
 * Wraps the layout store_transfo_comp and gives callers its one named view, llContent, which
 * StoreTransformerComp empties and refills on every bind. Both inflate overloads and bind use the
 * same layout ID with the default binding component. The constructor only stores the view that the
 * binding implementation passes in.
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
 * The views of layout store_transfo_comp that StoreTransfoCompBindingImpl binds (missing from the tree; written from the Impl).
 */
public abstract class StoreTransfoCompBinding extends ViewDataBinding {
    /**
     * Marked non-null, so users read it without checks. StoreTransformerComp sets it horizontal in
     * initView and adds one weighted cell per entry to it.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llContent;

    public StoreTransfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzLinearLayout llContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

    @NonNull
    public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreTransfoCompBinding>inflateInternal(inflater, R.layout.store_transfo_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the XML root's layout params are dropped until the
        // caller adds the root to a container.
        return ViewDataBinding.<StoreTransfoCompBinding>inflateInternal(inflater, R.layout.store_transfo_comp, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StoreTransfoCompBinding bind(@NonNull View view) {
        return ((StoreTransfoCompBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_transfo_comp));
    }
}
