/*
 * Fills in the bottom status binding from a 2-slot array. The root container sits in slot 0, and
 * the title view lands in slot 1 through the id table. Construction casts the slots, clears the
 * container's tag, tags every root and marks the binding dirty. The rebind cycle only sets and
 * clears a flag, so no view content is written here.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderCompBottomStatusBindingImpl extends ReaderCompBottomStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to slot 1. Slot 0 is the container, so mapBindings needs an array of 2.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public ReaderCompBottomStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderCompBottomStatusBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            );
        // Only the container's tag is cleared; tvTitle, found by id, keeps whatever tag it has.
        this.clRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the flag to 1 under the lock, then asks for a rebind.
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
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1; executeBindings resets
     * it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
