/*
 * Binds a five-view layout in which every slot comes from a binding tag, because no id-only map is
 * given. The constructor collects the views from the root array, passes them to the superclass,
 * clears their tags and requests a first rebind. After that, the dirty flag is the only state.
 * invalidateAll, hasPendingBindings and executeBindings share it under the instance lock.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreBookStyleSingle6CompBindingImpl extends StoreBookStyleSingle6CompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null map, mapBindings fills slots only from tagged views, so the count of 5 must
        // match the number of tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public StoreBookStyleSingle6CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle6CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from argument order. For example, flTag is slot 4 but the first view
        // argument, and tvRank is slot 1 but the last.
        super(bindingComponent, views[0], 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clearing each tag lets other code use View.setTag on these five views.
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
                // Setting a single bit is enough, because hasPendingBindings only tests for
                // non-zero.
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
        // Nothing is kept, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock matches the one in invalidateAll, so a flag set from another thread is not lost
        // in a torn write of the long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
