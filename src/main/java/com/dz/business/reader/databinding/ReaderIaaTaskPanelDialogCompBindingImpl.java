/*
 * Binds the views of the reader's task panel dialog layout to typed fields; the layout has no data
 * variables to push into them. The static id table tells mapBindings which slot of a 13-entry
 * array each view with an id fills. The private constructor then casts those slots to their widget
 * types and hands them to the parent binding in the parent's field order. The dirty flag only
 * records whether a rebind is pending, since executeBindings writes nothing to the views.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderIaaTaskPanelDialogCompBindingImpl extends ReaderIaaTaskPanelDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is left for the root
        // layout, which has no entry here. For example, R.id.btn_vip fills slot 11, which the
        // constructor passes on as the second DzButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_bg, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.hsv_tasks, 4);
        sViewsWithIds.put(R.id.ll_tasks, 5);
        sViewsWithIds.put(R.id.cl_progress, 6);
        sViewsWithIds.put(R.id.v_progress_fill, 7);
        sViewsWithIds.put(R.id.v_tick1, 8);
        sViewsWithIds.put(R.id.v_tick2, 9);
        sViewsWithIds.put(R.id.btn_auto_watch, 10);
        sViewsWithIds.put(R.id.btn_vip, 11);
        sViewsWithIds.put(R.id.tv_close, 12);
    }
    /**
     * Any nonzero value means a rebind is pending. The field starts with every bit set, and
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ReaderIaaTaskPanelDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 13 covers the root in slot 0 plus the twelve mapped ids in slots 1 to 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ReaderIaaTaskPanelDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[10]
            , (com.dz.foundation.ui.widget.DzButton) bindings[11]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[8]
            , (com.dz.foundation.ui.widget.DzView) bindings[9]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // Clears the root's marker tag once mapBindings has matched the root to its slot.
        this.clRoot.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so the first rebind runs, and for this layout that rebind only
        // clears the flag.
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
