/*
 * Connects a layout whose top level is an array of root views to four view references that
 * ReaderCatalogTopCompBinding exposes: two DzImageView and two TextView. The constructor has
 * mapBindings fill a four-slot array from the views and passes the slots to the parent in its
 * parameter order. It then clears the tags that marked those views and invalidates. No variables
 * or observable fields are bound, so the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears mDirtyFlags and never writes to a view.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReaderCatalogTopCompBindingImpl extends ReaderCatalogTopCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ReaderCatalogTopCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so all four slots come from binding tags on the views:
        // ivBookCover is slot 0, tvBookName slot 1, tvAuthor slot 2 and ivArrow slot 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogTopCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ivArrow.setTag(null);
        ivBookCover.setTag(null);
        tvAuthor.setTag(null);
        tvBookName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
