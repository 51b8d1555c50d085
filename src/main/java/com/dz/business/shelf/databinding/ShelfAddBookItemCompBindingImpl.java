/*
 * Binds the add-book item layout, a root constraint layout holding one image view, to the fields
 * of ShelfAddBookItemCompBinding. mapBindings fills a two-slot array, with the root in slot 0 and
 * iv_add in slot 1 through sViewsWithIds. The private constructor casts the slots into the
 * parent's fields. No values are bound, so the flag methods only track whether a rebind is
 * pending.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

public class ShelfAddBookItemCompBindingImpl extends ShelfAddBookItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Registers iv_add at slot 1; slot 0 is the root, which is found without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_add, 1);
    }

    public ShelfAddBookItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: the root and the single registered id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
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

    private ShelfAddBookItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root and becomes clRoot; slot 1 is the iv_add image.
        super(dataBindingComponent, view, 0, (DzConstraintLayout) objArr[0], (DzImageView) objArr[1]);
        this.mDirtyFlags = -1L;
        // The root is the clRoot field itself, so its tag is cleared there and not through a
        // separate root field.
        this.clRoot.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests the first rebind; executeBindings sets it back to 0.
        invalidateAll();
    }
}
