/*
 * Creates the binding for a layout that yields several root views, so it is built from a View
 * array and uses the first element as the root. With no id map, mapBindings finds both bound views
 * by their binding tags: slot 0 becomes tvTurnPageTitle and slot 1 becomes drv. No variables are
 * bound, so the flags only record whether a rebind is pending.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuTurnPageCompBindingImpl extends ReaderMenuTurnPageCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ReaderMenuTurnPageCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // Two slots, one for each bound view; there are no included layouts.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 2, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTurnPageCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // The base class receives slot 1 as the recycler view and slot 0 as the title view. A view
        // of another type at either slot fails the cast.
        super(dataBindingComponent, viewArr[0], 0, (DzRecyclerView) objArr[1], (DzTextView) objArr[0]);
        this.mDirtyFlags = -1L;
        // Both binding tags are cleared after mapping so the views no longer carry binding
        // markers.
        this.drv.setTag(null);
        this.tvTurnPageTitle.setTag(null);
        // Tags every root view in the array with this binding, not just the first.
        setRootTag(viewArr);
        // Sets the flag to 1 and requests the first pass; executeBindings later resets the flag to
        // 0.
        invalidateAll();
    }
}
