/*
 * Binds a status page layout with exactly one root view: a frame container holding a status
 * component and a title bar. The constructor maps the root and both children into a three-slot
 * array, passes them to the parent, clears the root's tag and marks the binding dirty. The binding
 * has no expressions, so executeBindings only resets the dirty flags.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderStatusCompBindingImpl extends ReaderStatusCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root, so the two children found by id take slots 1 and 2.
        sViewsWithIds.put(R.id.comp_status, 1);
        sViewsWithIds.put(R.id.status_title, 2);
    }

    /**
     * Takes a single root view rather than an array, unlike the multi-root bindings.
     */
    public ReaderStatusCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root frame and the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReaderStatusCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root frame in slot 0 becomes llBg, the status component in slot 1 and the title bar
        // in slot 2.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[1]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            , (com.dz.business.base.view.DzTitleBar) bindings[2]
            );
        // Clears only llBg's tag, since the other two views were found by id and were never
        // tagged.
        this.llBg.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
        // Always returns true, whatever id or value is passed.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
