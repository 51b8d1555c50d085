/*
 * Gives typed access to the two text views of the shelf_read_record_delete_comp layout, tvCheck
 * and tvDelete, and inflates that layout into a binding. The three-argument inflate adds
 * DataBindingUtil's default component and delegates, and the four-argument form calls
 * ViewDataBinding.inflateInternal.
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
 * Binding for the shelf_read_record_delete_comp layout: select-all and delete on the reading-record edit bar.
 */
public abstract class ShelfReadRecordDeleteCompBinding extends ViewDataBinding {
    @NonNull
    public final DzTextView tvCheck;
    @NonNull
    public final DzTextView tvDelete;

    /**
     * The two views arrive in the order check, then delete. Both have the type DzTextView, so
     * swapping them at a call site would swap the fields without a compile error.
     */
    public ShelfReadRecordDeleteCompBinding(Object component, View view, int localFieldCount, DzTextView tvCheck, DzTextView tvDelete) {
        super(component, view, localFieldCount);
        this.tvCheck = tvCheck;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ShelfReadRecordDeleteCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_read_record_delete_comp, parent, attachToParent, component);
    }
}
