/*
 * Data binding for a layout with a DzRelativeLayout root and nine child views found by resource
 * id, and no variables. The constructor scans the root into ten slots and hands slots 1 to 9 to
 * the superclass. It keeps slot 0 as the root and marks everything dirty. invalidateAll sets a
 * one-bit dirty flag and requests a rebind, and executeBindings only clears it, because there are
 * no expressions to evaluate.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderMenuTtsTimbreListCompBindingImpl extends ReaderMenuTtsTimbreListCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each resource id maps to a fixed slot from 1 to 9, and slot 0 is left for the root. The
        // 10 passed to mapBindings must stay one more than the highest slot here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.menu_bottom, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.rv_tts, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
        sViewsWithIds.put(R.id.tv_close, 9);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ReaderMenuTtsTimbreListCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReaderMenuTtsTimbreListCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, so the slot indices jump around.
        // For example, slot 3 (bottomPaddingView) comes first and slot 5 (tv_title) last. Each
        // cast must match the view class in the layout at that slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        // The superclass does not receive the root, so this class keeps it from slot 0.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // The root's tag is cleared after mapBindings has finished using it to find the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is used because no variables feed this layout.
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
        // No variables are declared, so every id is accepted and ignored.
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
            // With nothing to bind, resetting the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
}
