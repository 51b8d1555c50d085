/*
 * Wraps an inflated shelf_add_book_item_comp layout so callers reach its root and add icon as
 * typed fields instead of looking them up by id. A caller inflates it through one of the static
 * factories, which hand the layout to the data binding runtime. The runtime builds the concrete
 * subclass, and that subclass passes the views it found into the constructor.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

/**
 * Binding for the shelf_add_book_item_comp layout: the grid cell with the add button.
 */
public abstract class ShelfAddBookItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout clRoot;
    @NonNull
    public final DzImageView ivAdd;

    /**
     * Called by the generated subclass with views it has already located; localFieldCount is the
     * number of observable fields the binding watches.
     */
    public ShelfAddBookItemCompBinding(Object component, View view, int localFieldCount, DzConstraintLayout clRoot, DzImageView ivAdd) {
        super(component, view, localFieldCount);
        this.clRoot = clRoot;
        this.ivAdd = ivAdd;
    }

    @NonNull
    public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ShelfAddBookItemCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_add_book_item_comp, parent, attachToParent, component);
    }
}
