/*
 * Builds the recommended book component binding: mapBindings gathers the root linear layout and
 * four child views found by id into a five-slot array. The constructor passes those slots to the
 * superclass, then marks the binding dirty and requests a rebind. With no variables or
 * observables, executeBindings just clears the dirty flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchHomeRecBookCompBindingImpl extends SearchHomeRecBookCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The four ids fill slots 1 to 4 in tree order, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.rl_rec_book, 4);
    }

    private long mDirtyFlags = -1L;
    public SearchHomeRecBookCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchHomeRecBookCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: root slot 0, then slot 4
        // (rl_rec_book), slot 1 (rl_title), slot 3 (tv_all) and slot 2 (tv_title).
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
                , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
                , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
        // Clears the root tag after mapBindings has used it to fill the array.
        this.llComp.setTag(null);
        setRootTag(root);
        // Ensures the first rebind pass runs even though there is nothing to set.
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
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
