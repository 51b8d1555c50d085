/*
 * Builds the recommended-book item binding from a layout that can have several roots. mapBindings
 * fills an 11-slot array: the root container goes in slot 0, and ten id-mapped views go in slots 1
 * to 10. The constructor casts the slots into the parent's fields, clears the container's tag,
 * tags every root and marks the binding dirty. The rebind cycle only sets and clears a flag,
 * without writing to any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderCompChapterEndRecommendBookBindingImpl extends ReaderCompChapterEndRecommendBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 10. Slot 0 is the root container, so the array needs 11 slots.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.tvScore, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.llStatus, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvStatusDesc, 7);
        sViewsWithIds.put(R.id.tvShelf, 8);
        sViewsWithIds.put(R.id.flTag, 9);
        sViewsWithIds.put(R.id.tvRank, 10);
    }

    public ReaderCompChapterEndRecommendBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Example: tvShelf sits in slot 8 and is cast to DzTextView as the ninth view argument.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ReaderCompChapterEndRecommendBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The casts follow the parent's parameter order,
        // not slot order.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.dz.business.base.view.DzSingleTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[7]
            );
        // Only the container's tag is cleared; the id-mapped views keep theirs.
        this.clRoot.setTag(null);
        // Attaches this binding to every root, not only the first.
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
        // After this reset, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so a fresh binding counts as pending until the constructor's
     * invalidateAll lowers it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
