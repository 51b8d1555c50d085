/*
 * Concrete binding for the horizontal grid layout. Only the root is found by tag; the seven child
 * views are located through a static map from view id to array slot. Construction fills an
 * eight-slot array, reorders it into the parent's parameter order, and clears the root's tag. It
 * then tags the root with this binding and queues a first pass. With no variables or observed
 * fields, the dirty flag records only whether that pass is still pending.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreBookStyleHorizontalGridCompBindingImpl extends StoreBookStyleHorizontalGridCompBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once per class load and shared by every instance; mapBindings reads it when matching
     * child views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. For example, a view with id
        // ivBookCover goes to bindings[1], which is passed to the parent as ivBookCover.
        sViewsWithIds.put(R.id.ivBookCover, 1);
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.tvBookDesc, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvStatusDesc, 6);
        // Slots 1 to 7 come from ids, and slot 0 is left for the tagged root, giving the size of 8
        // used below.
        sViewsWithIds.put(R.id.flTag, 7);
    }

    public StoreBookStyleHorizontalGridCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must stay above the largest slot in sViewsWithIds, which is 7, or the lookups
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleHorizontalGridCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the parent's alphabetical parameter list. For example, flTag
        // is read from slot 7, and parentConstraint from slot 0.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[7]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            );
        // Only the root carried a binding tag; the children were matched by id, so their tags are
        // left unchanged.
        this.parentConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0 only; either way
                // hasPendingBindings reports true until executeBindings runs.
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
        // No variable is stored; every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
