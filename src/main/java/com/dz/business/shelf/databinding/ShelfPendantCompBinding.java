/*
 * Gives typed access to the pendant image of the shelf_pendant_comp layout and inflates that
 * layout into a binding. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * three-argument one supplies DataBindingUtil's default component.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzImageView;

/**
 * Binding for the shelf_pendant_comp layout: the pendant image.
 */
public abstract class ShelfPendantCompBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivPendant;

    public ShelfPendantCompBinding(Object component, View view, int localFieldCount, DzImageView ivPendant) {
        super(component, view, localFieldCount);
        // Final and marked non-null, so the image view stays fixed for the life of the binding.
        this.ivPendant = ivPendant;
    }

    @NonNull
    public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes the layout's binding class is this type or a subclass of it.
        return (ShelfPendantCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_pendant_comp, parent, attachToParent, component);
    }
}
