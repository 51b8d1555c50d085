/*
 * Wraps the rank book item layout in a typed object that holds its root and six child views found
 * by id. The public constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * seven-slot array. The private constructor hands those slots to the superclass, then marks the
 * binding dirty and requests a rebind. The layout binds no variables, so executeBindings only
 * clears the dirty flag and changes no view.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchHomeRankBookItemBindingImpl extends SearchHomeRankBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so the six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_book, 1);
        sViewsWithIds.put(R.id.tvRank, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.fl_tag, 4);
        sViewsWithIds.put(R.id.tv_hot_num, 5);
        sViewsWithIds.put(R.id.iv_hot_icon, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;
    public SearchHomeRankBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchHomeRankBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example slot 4
        // (fl_tag) is passed second. A local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
                , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
        // mapBindings has already used the root's tag to build the array, so it can be cleared
        // here.
        this.clRoot.setTag(null);
        // Links this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that hasPendingBindings and executeBindings use, so
        // reads and clears stay consistent.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
