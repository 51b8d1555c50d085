/*
 * Concrete binding for a single-root item layout whose root is a DzRelativeLayout. mapBindings
 * walks the tree into a four-slot array: slot 0 is the root, found by its binding tag, and slots 1
 * to 3 are the icon image, the name text and the select-tag view, found by id through
 * sViewsWithIds. The private constructor passes these to the base class, and since no variables
 * are bound, the dirty flag only signals a pending pass.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderPayWayItemCompBindingImpl extends ReaderPayWayItemCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot numbers start at 1 because slot 0 belongs to the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_pay_way_name, 2);
        sViewsWithIds.put(R.id.img_pay_select_tag, 3);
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
            // Returns true from construction until the first pass, and again after each
            // invalidateAll.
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

    public ReaderPayWayItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the root plus the three id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ReaderPayWayItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order rather than slot order: slot 1 image, slot
        // 3 view, slot 0 root, slot 2 text. A view whose type differs from its cast fails here.
        super(dataBindingComponent, view, 0, (DzImageView) objArr[1], (DzView) objArr[3], (DzRelativeLayout) objArr[0], (DzTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // The other three views are found by id, so only the root's binding tag needs clearing.
        this.rlRoot.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests the first binding pass.
        invalidateAll();
    }
}
