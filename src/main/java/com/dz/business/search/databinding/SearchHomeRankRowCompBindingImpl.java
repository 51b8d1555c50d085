/*
 * Wraps the rank row layout, whose root view is itself the recycler view, so the binding array
 * holds one slot. The constructor hands that slot to the superclass, marks the binding dirty and
 * requests a rebind. No variables are bound, so executeBindings only clears the dirty flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchHomeRankRowCompBindingImpl extends SearchHomeRankRowCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No child ids are mapped, because the only bound view is the root in slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public SearchHomeRankRowCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 covers just the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchHomeRankRowCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so rlRecRow and the root passed in are the same view.
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
        );
        // Clears the tag mapBindings used to find the root, once the array is built.
        this.rlRecRow.setTag(null);
        setRootTag(root);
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
        // Accepts any id and ignores the value; nothing in this class reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
