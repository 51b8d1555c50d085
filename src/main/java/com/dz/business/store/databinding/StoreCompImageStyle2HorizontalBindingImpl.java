/*
 * Binds a layout whose root is a DzConstraintLayout holding one DzRecyclerView, which is exposed
 * as rv. The constructor collects the inflated views into a two-slot array, hands the list to the
 * base class, clears the root's tag, records the binding on the root and marks it dirty. The
 * layout has no variables or observed fields, so a binding pass only resets mDirtyFlags. That
 * field is read and written under the object lock and is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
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

public class StoreCompImageStyle2HorizontalBindingImpl extends StoreCompImageStyle2HorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rv view is found by its id and lands in slot 1; the constructor reads the root from
        // slot 0, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rv, 1);
    }
    @NonNull
    private final DzConstraintLayout boundView0;

    public StoreCompImageStyle2HorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreCompImageStyle2HorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzRecyclerView) bindings[1]
            );
        this.boundView0 = (DzConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the root, so the view no longer carries
        // binding markup once it is bound.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings clears
        // the flag.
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
        // Returns true for any id and stores nothing, because this binding declares no variables
        // to receive the value.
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
