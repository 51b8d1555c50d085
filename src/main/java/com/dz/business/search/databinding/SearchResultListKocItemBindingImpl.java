/*
 * Concrete binding for the KOC item layout. It finds eight views in one pass, with slot 0 as the
 * root and slots 1 to 7 from the id table, and passes them to the base class in its parameter
 * order. No variables are bound, so the dirty flag only marks a pending rebind: construction sets
 * it and schedules one, and executeBindings clears it.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class SearchResultListKocItemBindingImpl extends SearchResultListKocItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvKoc, 1);
        sViewsWithIds.put(R.id.ivLabel, 2);
        sViewsWithIds.put(R.id.view_cover, 3);
        sViewsWithIds.put(R.id.iv_book, 4);
        sViewsWithIds.put(R.id.tv_book_name, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tv_author, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll call lowers the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public SearchResultListKocItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchResultListKocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. R.id.iv_book in slot 4 becomes ivBook, the
        // second view argument, and R.id.ivLabel in slot 2 becomes ivLabel, the third; each cast
        // needs the layout's matching element type.
        super(bindingComponent, root, 0, (DzConstraintLayout) bindings[0], (DzImageView) bindings[4], (DzImageView) bindings[2], (DzTextView) bindings[7], (DzTextView) bindings[5], (DzTextView) bindings[6], (DzTextView) bindings[1], (DzView) bindings[3]);
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.clRoot.setTag(null);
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
        // No variables exist; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
