/*
 * Concrete binding for the video item layout, built from an array of root views. A single
 * mapBindings pass fills five slots: four views are found by their binding tags and tvPlayCount by
 * its id. The tags are then cleared and every root is tagged with this binding. Rebinding only
 * sets and clears a one-bit dirty flag, because no variables or observed fields are held.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.store.R;
import com.dz.business.store.view.VideoTagLayoutComp;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreVideo3nItemCompBindingImpl extends StoreVideo3nItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvPlayCount is looked up by id, landing in slot 4; slots 0 to 3 come from tags.
        sViewsWithIds.put(R.id.tvPlayCount, 4);
    }

    public StoreVideo3nItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the slot count: four tagged views plus tvPlayCount.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StoreVideo3nItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: cover 0, play-count row 1, name 2, tag layout 3,
        // play count 4. Reordering these casts would put views in the wrong fields or throw a
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (VideoTagLayoutComp) bindings[3]
            , (BookCoverComp) bindings[0]
            , (DzLinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (DzTextView) bindings[4]
            );
        // Clears tags only on the four views located by tag; tvPlayCount was found by id, so its
        // tag is left alone.
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.llPlayCount.setTag(null);
        this.tvBookName.setTag(null);
        // Associates this binding with each root view.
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
        // The value is ignored and true is returned for every id.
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
            // No expression is evaluated; executeBindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
