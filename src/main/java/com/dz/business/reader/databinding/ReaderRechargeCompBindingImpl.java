/*
 * Concrete binding whose single bound view is the DzFrameLayout flContent, taken from a View array
 * of roots with the first element as the root view. mapBindings fills one slot from the frame
 * layout's binding tag, and the private constructor passes it to the base class. setRootTag then
 * stores the binding on each root. Having no variables, the class only tracks whether a rebind was
 * requested.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

public class ReaderRechargeCompBindingImpl extends ReaderRechargeCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 1 after invalidateAll, 0 after executeBindings, and -1 briefly during construction.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The nonzero test covers both the constructor's -1 and invalidateAll's 1.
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

    public ReaderRechargeCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // One slot, no id map and no included layouts.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 1, sIncludes, sViewsWithIds));
    }

    private ReaderRechargeCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        super(dataBindingComponent, viewArr[0], 0, (DzFrameLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // Removes the binding tag left on the frame layout once it has been mapped.
        this.flContent.setTag(null);
        setRootTag(viewArr);
        // The first pass is requested here, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }
}
