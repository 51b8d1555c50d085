/*
 * Data binding for a layout with a DzRelativeLayout root and nine id-addressed children, and no
 * variables. The constructor maps the root into ten slots and passes slots 1 to 9 to the
 * superclass. It keeps slot 0 itself, clears the root tag and invalidates. The dirty flag only
 * records whether a bind pass is due, and executeBindings just clears it, since no expressions
 * exist.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderTtsSecondaryMenuCompBindingImpl extends ReaderTtsSecondaryMenuCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are tied to these resource ids, and slot 0 is left for the root view.
        // Adding an id means raising the count given to mapBindings.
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

    public ReaderTtsSecondaryMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root and 1 to 9 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReaderTtsSecondaryMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are ordered by the superclass parameters, so slot 3 is passed first and slot 5
        // last. A mismatched cast fails here with a ClassCastException.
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
        // The root is not among the superclass arguments, so this class holds it in its own field.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // The root's tag is cleared once the view lookup that used it is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables.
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
        // Any variable id returns true, and nothing is stored.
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
            // No expressions exist, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
