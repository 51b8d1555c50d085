/*
 * Exposes the views of one followed-drama cell (root, cover, selection mark, shadow, name and
 * progress text) as final fields, so the grid code can fill and toggle them directly. The inflate
 * factories go through the data binding runtime, which creates the generated subclass. That
 * subclass locates the views and passes them to the constructor in the order its parameters list
 * them.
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
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for the shelf_collect_item_comp layout: one followed drama in the grid.
 */
public abstract class ShelfCollectItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout clRoot;
    @NonNull
    public final DzImageView ivBook;
    @NonNull
    public final DzImageView ivSelect;
    @NonNull
    public final DzImageView ivShadow;
    @NonNull
    public final DzTextView tvName;
    @NonNull
    public final DzTextView tvReadRecord;

    /**
     * The root container is passed in as clRoot as well, so callers can style or listen on the
     * whole cell through this field.
     */
    public ShelfCollectItemCompBinding(Object component, View view, int localFieldCount, DzConstraintLayout clRoot, DzImageView ivBook, DzImageView ivSelect, DzImageView ivShadow, DzTextView tvName, DzTextView tvReadRecord) {
        super(component, view, localFieldCount);
        this.clRoot = clRoot;
        this.ivBook = ivBook;
        this.ivSelect = ivSelect;
        this.ivShadow = ivShadow;
        this.tvName = tvName;
        this.tvReadRecord = tvReadRecord;
    }

    @NonNull
    public static ShelfCollectItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfCollectItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal builds the view tree and the binding together; the cast relies on this
        // layout resolving to this binding class.
        return (ShelfCollectItemCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_collect_item_comp, parent, attachToParent, component);
    }
}
