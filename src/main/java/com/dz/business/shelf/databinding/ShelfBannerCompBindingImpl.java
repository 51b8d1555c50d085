/*
 * Binds the shelf banner layout, which has more than one top-level view, so construction takes an
 * array of views and not a single root. mapBindings fills two slots: the banner in slot 0 and
 * emptyBanner in slot 1. Both are found without id lookups, which is why sViewsWithIds is null. No
 * values are bound, so the flag only tracks whether a rebind is pending.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class ShelfBannerCompBindingImpl extends ShelfBannerCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; both views are reached as tagged top-level views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ShelfBannerCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // Two slots: banner at 0 and emptyBanner at 1.
        this(dataBindingComponent, viewArr, mapBindings(dataBindingComponent, viewArr, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private ShelfBannerCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // viewArr[0] becomes the binding's root, so the array must hold at least one view.
        super(dataBindingComponent, viewArr[0], 0, (DzBanner) objArr[0], (DzConstraintLayout) objArr[1]);
        this.mDirtyFlags = -1L;
        this.banner.setTag(null);
        // Both top-level views carried tags for mapBindings, so both tags are cleared.
        this.emptyBanner.setTag(null);
        // The array form of setRootTag records this binding on each top-level view, not only on
        // the first.
        setRootTag(viewArr);
        invalidateAll();
    }
}
