/*
 * Wraps the inflated shelf_edit_panel_comp bar so the shelf's edit mode can wire its delete and
 * exit texts directly. Both inflate factories end in the data binding runtime, which creates the
 * generated subclass and passes the two views to the constructor, delete first.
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
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for the shelf_edit_panel_comp layout: the shelf edit bar with exit and delete.
 */
public abstract class ShelfEditPanelCompBinding extends ViewDataBinding {
    @NonNull
    public final DzTextView tvDelete;
    @NonNull
    public final DzTextView tvExitEdit;

    public ShelfEditPanelCompBinding(Object component, View view, int localFieldCount, DzTextView tvDelete, DzTextView tvExitEdit) {
        super(component, view, localFieldCount);
        this.tvDelete = tvDelete;
        this.tvExitEdit = tvExitEdit;
    }

    @NonNull
    public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the runtime's default component, which is null unless one was registered.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false the caller must add the returned root itself; parent then only
        // supplies the layout parameters.
        return (ShelfEditPanelCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_edit_panel_comp, parent, attachToParent, component);
    }
}
