/*
 * Connects the views of one book-card layout to the fields of its base binding class and tracks
 * whether a rebind is pending. Nine child views are looked up by resource id into slots 1 to 9 of
 * a ten-slot array, with slot 0 holding the root. The private constructor casts each slot into the
 * matching base-class field. One long of dirty flags is shared by the methods below under the
 * object's lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreBookStyleSingle1CompBindingImpl extends StoreBookStyleSingle1CompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. For example, tvScore goes
        // to slot 3, which the private constructor casts into the second DzSingleTextView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBookCover, 1);
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.tvScore, 3);
        sViewsWithIds.put(R.id.tvBookDesc, 4);
        sViewsWithIds.put(R.id.llStatus, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvStatusDesc, 7);
        sViewsWithIds.put(R.id.flTag, 8);
        sViewsWithIds.put(R.id.tagRankView, 9);
    }

    public StoreBookStyleSingle1CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
// The 10 is the slot count: the root in slot 0 plus the nine ids registered above.
this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
}
    private StoreBookStyleSingle1CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base-class parameter order, not slot order, so flTag comes from
        // slot 8 before ivBookCover from slot 1. The 0 means no observed fields are tracked.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[8]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dz.business.base.view.RankHintComp) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[7]
            );
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root views.
        this.clRoot.setTag(null);
        setRootTag(roots);
        // Runs last so the flag is set only after every field is assigned. At this point the field
        // initializer has already made the flags all ones, and this call replaces that with 0x1.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
