/*
 * Binds the filter component's layout: a root ConstraintLayout and three TagFlowLayouts found by
 * the ids fl_status, fl_word_count and fl_sort. mapBindings fills a four-slot array, the flow
 * layouts go to the parent constructor, and the root is kept in a private field. The rebind cycle
 * only sets and clears a dirty flag, because the binding holds no variables.
 */
package com.dz.business.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.category.R;

public class CategoryFilterCompBindingImpl extends CategoryFilterCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_status takes slot 1, fl_word_count slot 2 and fl_sort slot 3. Slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_status, 1);
        sViewsWithIds.put(R.id.fl_word_count, 2);
        sViewsWithIds.put(R.id.fl_sort, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryFilterCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: one root slot and the three flow layout ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryFilterCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the flow layouts in the order of slots 3, 1 and 2, that is fl_sort,
        // fl_status and then fl_word_count.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[3]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[1]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[2]
            );
        // The parent constructor gets no root view field, so the root is cast from slot 0 and held
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag so setRootTag can put this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. 1 replaces the all-ones start value.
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
            // The rebind only clears the flag; no view is updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
