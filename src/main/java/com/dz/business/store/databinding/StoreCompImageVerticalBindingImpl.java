/*
 * Binds a DzConstraintLayout root that contains one DzRecyclerView reachable by the id rv. The
 * constructor builds a two-slot array through mapBindings, with slot 0 for the root and slot 1 for
 * the list, passes the list up as rv, and keeps the root privately. With no variables or observed
 * fields, the binding pass has nothing to copy into the views. It only resets mDirtyFlags, the
 * lock-guarded state behind invalidateAll and hasPendingBindings.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class StoreCompImageVerticalBindingImpl extends StoreCompImageVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the rv id to slot 1; a layout change that renames this view would leave the slot
        // empty and make the later cast receive null.
        sViewsWithIds.put(R.id.rv, 1);
    }
    @NonNull
    private final DzConstraintLayout boundView0;

    public StoreCompImageVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreCompImageVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzRecyclerView) bindings[1]
            );
        this.boundView0 = (DzConstraintLayout) bindings[0];
        // Clears the binding tag from the container now that it has been located; the list, found
        // by id, keeps its own tag untouched.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which will run executeBindings and reset the dirty flag
        // to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so a scheduled pass cannot run while this thread
        // still holds it.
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
        // Always reports success for any variable id, while storing nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
