/*
 * Builds the rank channel component binding from an inflated tree: mapBindings collects the root
 * and five child views found by id into a six-slot array. The constructor then passes those slots
 * to the superclass fields. The layout binds no variables, so the dirty flag is the only state.
 * invalidateAll sets that flag and requests a rebind, and executeBindings clears it.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchHomeRankChannelCompBindingImpl extends SearchHomeRankChannelCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The five ids fill slots 1 to 5; slot 0 is the root, which becomes llComp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_rec_book, 3);
        sViewsWithIds.put(R.id.v_all, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
    }
    public SearchHomeRankChannelCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll resets it to 1 before any rebind
     * runs.
     */
    private long mDirtyFlags = -1L;
    private SearchHomeRankChannelCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: slot 1 (iv_top_bg) comes
        // first, then the root from slot 0, then slot 3 for the recycler view.
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
                , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
                , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
                , (com.dz.business.base.view.DzSingleTextView) bindings[2]
                , (com.dz.foundation.ui.widget.DzView) bindings[4]
        );
        // The tag was only needed for mapBindings to locate the root, so it is cleared once the
        // array exists.
        this.llComp.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clearing the flag is the whole rebind, because no variable or observable feeds any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
