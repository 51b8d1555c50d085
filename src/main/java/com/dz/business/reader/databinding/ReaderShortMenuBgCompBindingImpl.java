/*
 * Builds the background-section binding from an array of root views. mapBindings fills three
 * slots, with no id map, and the private constructor casts those slots into the parent's drv,
 * tvBgTitle and vline fields. It then clears the tags mapBindings used and registers itself on
 * every root. A dirty flag, guarded by this object's lock, is set by invalidateAll and cleared by
 * executeBindings, which makes no change to any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderShortMenuBgCompBindingImpl extends ReaderShortMenuBgCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so a rebind counts as pending from the moment of construction.
     */
    private long mDirtyFlags = -1L;

    public ReaderShortMenuBgCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so all three slots are filled only from views carrying binding
        // tags. The count 3 must cover the highest slot used below, which is 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuBgCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so roots must contain at least one view. Slot 1 is
        // the recycler list, slot 0 the title and slot 2 the divider.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Each of the three views was found by its tag, and those tags are cleared once the views
        // are referenced.
        this.drv.setTag(null);
        this.tvBgTitle.setTag(null);
        this.vline.setTag(null);
        // Registers this binding on each view in roots, not only on roots[0].
        setRootTag(roots);
        // Sets the flag to 0x1L and schedules the first pass, which only resets the flag.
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
        // Stores nothing and reports success for any variable id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding pass. hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
