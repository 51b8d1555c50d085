/*
 * Binds a five-view layout in which every slot comes from a binding tag. The constructor maps the
 * root views into slots, casts them into the superclass fields, clears their tags and calls
 * invalidateAll for a first rebind. From then on, only the dirty flag changes, read and written
 * under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreBookStyleTagRankCompBindingImpl extends StoreBookStyleTagRankCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only map, the count of 5 passed to mapBindings must equal the number of
        // tagged views.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public StoreBookStyleTagRankCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleTagRankCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots map as follows: 4 is flTag, 0 is ivBookCover, 3 is tvBookDesc, 2 is tvBookName as
        // a plain TextView, and 1 is tvRank.
        super(bindingComponent, views[0], 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clearing these tags frees View.setTag on all five views for other code.
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(views);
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
        // Keeps nothing, and true is returned for every id.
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
            // A rebind has nothing to evaluate, so it just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
