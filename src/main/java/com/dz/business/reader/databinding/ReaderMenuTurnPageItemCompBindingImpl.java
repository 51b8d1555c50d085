/*
 * Concrete binding for the turn page item layout. It is built from a View array, takes the first
 * element as the root, and tags every element with itself. mapBindings finds both views by their
 * binding tags, since there is no id map: slot 0 becomes tvName and slot 1 becomes vCheckStroke.
 * With no variables, a single dirty flag tracks whether a pass is pending.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderMenuTurnPageItemCompBindingImpl extends ReaderMenuTurnPageItemCompBinding {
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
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

    public ReaderMenuTurnPageItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // Two slots, filled from the binding tags on the two views.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 2, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTurnPageItemCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Slot order matches the base constructor here: the name view first, the stroke view
        // second.
        super(dataBindingComponent, viewArr[0], 0, (DzSingleTextView) objArr[0], (DzView) objArr[1]);
        this.mDirtyFlags = -1L;
        // The tags are cleared once mapping is done, so the binding markers do not stay on the
        // views.
        this.tvName.setTag(null);
        this.vCheckStroke.setTag(null);
        // Every root in the array gets this binding as its tag.
        setRootTag(viewArr);
        invalidateAll();
    }
}
