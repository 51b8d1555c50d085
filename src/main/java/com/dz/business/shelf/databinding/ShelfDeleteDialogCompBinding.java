/*
 * Gives the delete confirmation dialog typed access to its cancel and confirm buttons and its
 * check box. Creating one goes through the static inflate factories. They let the data binding
 * runtime build the concrete subclass for shelf_delete_dialog_comp, and that subclass passes the
 * views to the constructor.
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
import android.widget.CheckBox;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for the shelf_delete_dialog_comp layout: the delete question, the also-delete-local check and the two buttons.
 */
public abstract class ShelfDeleteDialogCompBinding extends ViewDataBinding {
    @NonNull
    public final DzTextView btnCancel;
    @NonNull
    public final DzTextView btnSure;
    @NonNull
    public final CheckBox checkBox;

    /**
     * The check box is a plain platform CheckBox rather than a Dz widget, so its state is read
     * with isChecked() in the usual way.
     */
    public ShelfDeleteDialogCompBinding(Object component, View view, int localFieldCount, DzTextView btnCancel, DzTextView btnSure, CheckBox checkBox) {
        super(component, view, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.checkBox = checkBox;
    }

    @NonNull
    public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ShelfDeleteDialogCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_delete_dialog_comp, parent, attachToParent, component);
    }
}
