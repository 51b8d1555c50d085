/*
 * Supplies the title binding's text view from the first of the given root views and keeps one
 * dirty flag for rebinding. Construction maps the roots, clears the view's tag, stores the binding
 * on the roots and then invalidates. The three flag methods then set, test and reset mDirtyFlags
 * while holding the instance lock.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
* <p><b>Package:</b> com.dz.business.shelf.databinding </p>
* <p><b>Classname:</b> ShelfItemRecTitleCompBindingImpl </p>
*/
public class ShelfItemRecTitleCompBindingImpl extends ShelfItemRecTitleCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table is enough, because the sole view is the tagged root, which mapBindings
        // places in slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ShelfItemRecTitleCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A single slot, for the root text view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ShelfItemRecTitleCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root view is handed to the parent as the binding root, and all roots get the
        // tag afterwards.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to be scheduled rather than running it immediately.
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
