/*
 * Concrete binding for the three-view book layout. There is no id map, so mapBindings locates all
 * three views by their tags into a three-slot array. The constructor casts the slots into the base
 * fields and then clears the tags. Dirty state is one long guarded by the object's lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it. No variables
 * or observed fields ever set it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleSingle2CompBindingImpl extends StoreBookStyleSingle2CompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public StoreBookStyleSingle2CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
// Three slots, one per view. The slot order matches the constructor order here: cover, name,
// second text.
this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
}
    private StoreBookStyleSingle2CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapping, so all three are cleared.
        this.ivBookCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvReadUv.setTag(null);
        setRootTag(roots);
        // Sets the flag after the fields are in place and requests a rebind; that rebind only
        // clears the flag.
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
            // Any nonzero value counts, so both the initial all-ones value and 0x1 report a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
