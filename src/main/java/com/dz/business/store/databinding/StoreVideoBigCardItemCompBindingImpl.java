/*
 * Binds the store's large video card layout: a card root holding a cover, a play-count row with
 * its count text, a title, a description and a tag layout. The public constructor has mapBindings
 * collect these seven views into an array. The private constructor casts each slot into the
 * inherited fields. The dirty-flag methods then report and clear a single pending pass that
 * touches no view.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreVideoBigCardItemCompBindingImpl extends StoreVideoBigCardItemCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // card root, so the count of 7 passed to mapBindings is six ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBookCover, 1);
        sViewsWithIds.put(R.id.llPlayCount, 2);
        sViewsWithIds.put(R.id.tvPlayCount, 3);
        sViewsWithIds.put(R.id.tvBookName, 4);
        sViewsWithIds.put(R.id.tvBookDesc, 5);
        sViewsWithIds.put(R.id.flTag, 6);
    }

    public StoreVideoBigCardItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private StoreVideoBigCardItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. flTag sits in
        // slot 6 yet is passed second, and tvBookName, mapped to slot 4, is passed sixth.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[6]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.cardView.setTag(null);
        setRootTag(roots);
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
