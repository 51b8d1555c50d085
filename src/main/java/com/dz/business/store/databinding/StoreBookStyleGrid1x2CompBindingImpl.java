/*
 * Binds a layout whose root is itself a DzRecyclerView, exposed by the parent as rv, with no
 * variables and no observed fields. The constructor maps the single root into a one-slot array,
 * passes slot 0 up, clears that view's mapping tag and requests a first rebind. executeBindings
 * then only resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreBookStyleGrid1x2CompBindingImpl extends StoreBookStyleGrid1x2CompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public StoreBookStyleGrid1x2CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the roots-array form, this layout has one root view, which is also the only bound
        // view, hence the count 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleGrid1x2CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        this.rv.setTag(null);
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
        // Accepts any id and keeps nothing, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Not used by this binding.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets 0x1
            // again.
            mDirtyFlags = 0;
        }
    }
}
