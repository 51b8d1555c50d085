/*
 * Builds the binding for a catalog row from the row's root views. The id table is null, so
 * mapBindings fills all three slots without ids. The chapter-name text is slot 0 and the root, the
 * lock icon is slot 1, and the divider is slot 2. The constructor resets the tag of each of the
 * three views. The rest is the dirty-flag cycle, since the layout has no variables.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderCatalogItemCompBindingImpl extends ReaderCatalogItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are placed without ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ReaderCatalogItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the array length, one slot per exposed view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 goes to tvChapterName, so the chapter title text is the root of the row.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // All three views reach the array without an id, so each one's tag is reset to null here.
        this.ivLock.setTag(null);
        this.tvChapterName.setTag(null);
        this.vLine.setTag(null);
        // Attaches this binding to every root view so it can be looked up from them.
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
            // True from construction, since all bits start set, until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and nothing is stored.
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
            // No view takes a bound value, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
