/*
 * Links the views of a layout with several root views to the fields of its binding superclass, and
 * tracks whether a rebind is pending. The constructor fills a nine-slot array through mapBindings,
 * hands the views to the superclass, clears their binding tags and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings then share one dirty-flag word under the
 * instance lock. executeBindings only resets that word, because no variables or expressions are
 * bound.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreBookStyleSingle5CompBindingImpl extends StoreBookStyleSingle5CompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an android id and no binding tag get the fixed slots 4 to 8. Slots
        // 0 to 3 hold the tagged views, so the count of 9 passed to mapBindings covers both
        // ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBookName, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvBookCoverTag, 6);
        sViewsWithIds.put(R.id.tvCommentScore, 7);
        sViewsWithIds.put(R.id.tvTotalWordSize, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public StoreBookStyleSingle5CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle5CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // views[0] becomes the binding root, and each cast assumes the view found for that slot
        // has the declared widget type.
        super(bindingComponent, views[0], 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.business.base.view.DzSingleTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // Only the four tagged views in slots 0 to 3 have their tags cleared, which frees
        // View.setTag for other code. The id-only views in slots 4 to 8 never carried a binding
        // tag.
        this.ivBookCover.setTag(null);
        this.llBookInfo.setTag(null);
        this.tvRank.setTag(null);
        this.vSpace.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules a later executeBindings through the superclass.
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
        // Nothing is stored, and true is returned for every id.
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
            // With nothing to evaluate, a rebind just zeroes the flags, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
