/*
 * Binds a three-view layout whose slots all come from binding tags. The constructor maps and casts
 * the views, clears their tags and marks the binding dirty. The dirty flag, guarded by the
 * instance lock, is the only state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreBookStyleSingle7CompBindingImpl extends StoreBookStyleSingle7CompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills the three slots from tags alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public StoreBookStyleSingle7CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle7CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 2 becomes flRole, slot 0 ivBookCover and slot 1 tvCorner. The casts fail if a
        // tagged view has another type.
        super(bindingComponent, views[0], 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Removing the binding tags leaves View.setTag free for other code.
        this.flRole.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvCorner.setTag(null);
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
        // Nothing is stored, and true comes back for every id.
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
            // No expressions are evaluated, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
