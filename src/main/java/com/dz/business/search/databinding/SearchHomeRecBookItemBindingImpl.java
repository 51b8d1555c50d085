/*
 * Builds the recommended book item binding: mapBindings gathers the root and eight child views
 * found by id into a nine-slot array. The constructor passes the slots to the superclass, links
 * the binding to the root view, then marks it dirty and requests a rebind. No variables are bound,
 * so the one piece of state is a dirty flag that invalidateAll sets and executeBindings clears,
 * both under the object's lock.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchHomeRecBookItemBindingImpl extends SearchHomeRecBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8; for example iv_book maps to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_num, 1);
        sViewsWithIds.put(R.id.iv_sort, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.view_cover, 4);
        sViewsWithIds.put(R.id.iv_book, 5);
        sViewsWithIds.put(R.id.tv_book_name, 6);
        sViewsWithIds.put(R.id.tv_hot_num, 7);
        sViewsWithIds.put(R.id.fl_tag, 8);
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;
    public SearchHomeRecBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchHomeRecBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not numerically: 0, 8, 5, 2, 1, 6,
        // 7, 3, 4. A wrong index here would hand the wrong view to a field and fail the cast.
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
                , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[8]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
                , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
                , (com.dz.foundation.ui.widget.DzView) bindings[4]
        );
        // Clears the tag mapBindings used to find the root, now that the array is filled.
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
        // Reports success for any id while storing nothing, since no view reads a variable.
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
