/*
 * Concrete binding for the horizontal icon text layout, built from a View array of roots.
 * mapBindings fills a two-slot array, with the icon at 0 and the title at 1. Both are found by tag
 * because sViewsWithIds is null, and both are then handed to the superclass.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreIconTextHorizontalCompBindingImpl extends StoreIconTextHorizontalCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public StoreIconTextHorizontalCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private StoreIconTextHorizontalCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[0]
            , (DzTextView) bindings[1]
            );
        // Both tags were markers for mapBindings and are cleared, so the views' tags are free for
        // other use.
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets a single dirty bit and asks for a rebind. executeBindings later resets it to 0,
        // which is the value hasPendingBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
