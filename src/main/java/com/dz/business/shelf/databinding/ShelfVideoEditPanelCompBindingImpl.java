/*
 * Binds a two-text-view panel whose layout may inflate as several top-level views. The layout has
 * no variables, so binding only tracks one dirty flag: invalidateAll sets it and executeBindings
 * clears it. The constructor first maps the views from the roots, then clears their tags, then
 * tags the roots, and last requests the first rebind.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class ShelfVideoEditPanelCompBindingImpl extends ShelfVideoEditPanelCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ShelfVideoEditPanelCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 2-slot array from the roots. With no includes and no id map, only
        // views marked for binding can be placed.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ShelfVideoEditPanelCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Slot 1 goes to tvDelete and slot 0 to tvExitEdit, and
        // the local field count of 0 means nothing is observed.
        super(bindingComponent, roots[0], 0
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[0]
            );
        this.tvDelete.setTag(null);
        this.tvExitEdit.setTag(null);
        // Tags the roots so this binding can be looked up again from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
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
        // There are no variables to store, so every id is answered with true and the value is
        // ignored.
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
            // No view values depend on variables, so clearing the flag is the whole rebind.
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
