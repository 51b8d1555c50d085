/*
 * Concrete binding for the column title layout, whose root view is the title text itself.
 * mapBindings fills a one-slot array with that root, and the constructor hands it to the parent as
 * tvTitle. The dirty flag then tracks a single rebind that updates nothing, because this class has
 * no variables or observed fields.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreVideoColumnTitleCompBindingImpl extends StoreVideoColumnTitleCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Null because the only bound view is the root, which always takes slot 0 without an id
        // entry.
        sViewsWithIds = null;
    }

    public StoreVideoColumnTitleCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideoColumnTitleCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.view.DzSingleTextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call sets the one flag bit and asks for a rebind. executeBindings later
                // resets the flag to zero, and hasPendingBindings checks for exactly that.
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
