/*
 * Concrete binding for the grid-rank layout, built from an array of root views rather than a
 * single root. Construction maps the roots into a two-slot array and passes the recycler view and
 * status component to the parent. It then clears their tags, tags the roots with this binding, and
 * schedules a first pass. No variables or observed fields exist, so the dirty flag only records
 * whether that pass is still pending.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleGridRankCompBindingImpl extends StoreBookStyleGridRankCompBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public StoreBookStyleGridRankCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 2 sizes the array; each tagged view lands at the index encoded in its tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleGridRankCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the parent's root. Slot 1 goes to the status component and slot 0 to
        // the recycler view, the reverse of the constructor's parameter order.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        // Removing the binding markers left by layout processing frees each view's tag for other
        // code.
        this.compStatus.setTag(null);
        this.rv.setTag(null);
        // Every root, not just roots[0], is tagged so that bind can find this binding from any of
        // them.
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
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
