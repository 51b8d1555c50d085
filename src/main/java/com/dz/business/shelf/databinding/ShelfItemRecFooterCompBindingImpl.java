/*
 * Fills the footer binding's single text view from the first root view and tracks one dirty flag.
 * The constructor maps the roots, clears the view's tag, sets the root tag and invalidates, in
 * that order. invalidateAll, hasPendingBindings and executeBindings then set, report and clear
 * mDirtyFlags under the instance lock.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
* <p><b>Package:</b> com.dz.business.shelf.databinding </p>
* <p><b>Classname:</b> ShelfItemRecFooterCompBindingImpl </p>
*/
public class ShelfItemRecFooterCompBindingImpl extends ShelfItemRecFooterCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the only view used is the tagged root itself, which
        // mapBindings puts in slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ShelfItemRecFooterCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, which holds the root text view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ShelfItemRecFooterCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The whole roots array is still passed to
        // setRootTag below.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, and setting it makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
