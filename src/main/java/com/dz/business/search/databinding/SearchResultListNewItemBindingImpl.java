/*
 * Concrete binding for the new search result item layout. It locates fifteen views in one pass,
 * with slot 0 as the root and slots 1 to 14 from the id table, and casts each to its widget type
 * for the base class. No variables or observable fields are bound, so the dirty flag only marks a
 * pending rebind: the constructor sets it and schedules a rebind, and executeBindings clears it.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.business.search.R;
import com.dz.business.search.ui.component.SearchResultListNewFuncComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class SearchResultListNewItemBindingImpl extends SearchResultListNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vShape, 1);
        sViewsWithIds.put(R.id.iv_book, 2);
        sViewsWithIds.put(R.id.tv_corner, 3);
        sViewsWithIds.put(R.id.compBookCover, 4);
        sViewsWithIds.put(R.id.clInfo, 5);
        sViewsWithIds.put(R.id.tvBookName, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
        sViewsWithIds.put(R.id.tvAlias, 8);
        sViewsWithIds.put(R.id.tvAuthor, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.compRankHint, 11);
        sViewsWithIds.put(R.id.compFunc, 12);
        sViewsWithIds.put(R.id.vSpace, 13);
        sViewsWithIds.put(R.id.vLine, 14);
    }

    /**
     * All bits are set until the constructor's invalidateAll call lowers the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public SearchResultListNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-element array once; for example, the view with R.id.compFunc
        // ends up in bindings[12].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SearchResultListNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. bindings[5] (clInfo) comes
        // first and bindings[0] (clRoot) second, while bindings[13] (vSpace) comes last; a
        // mismatched element type fails its cast at runtime.
        super(bindingComponent, root, 0, (DzConstraintLayout) bindings[5], (DzConstraintLayout) bindings[0], (BookCoverComp) bindings[4], (SearchResultListNewFuncComp) bindings[12], (RankHintComp) bindings[11], (DzImageView) bindings[2], (DzSingleTextView) bindings[8], (DzSingleTextView) bindings[9], (DzSingleTextView) bindings[6], (DzTextView) bindings[3], (DzSingleTextView) bindings[10], (DzSingleTextView) bindings[7], (DzView) bindings[14], (DzView) bindings[1], (View) bindings[13]);
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
