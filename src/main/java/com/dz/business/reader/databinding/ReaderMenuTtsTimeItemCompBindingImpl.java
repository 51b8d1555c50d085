/*
 * Builds the concrete binding for the time item layout. The public constructor lets
 * ViewDataBinding.mapBindings walk the inflated tree into a four-slot array, and the private
 * constructor casts those slots into the base class fields and keeps the root. The layout binds no
 * variables, so the dirty flag only records whether a rebind was requested, and executeBindings
 * just clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderMenuTtsTimeItemCompBindingImpl extends ReaderMenuTtsTimeItemCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a binding pass is pending: -1 during construction, 1 after
     * invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final DzConstraintLayout mboundView0;

    static {
        // Maps each view id to its slot in the mapBindings array. Slot 0 is left for the root, so
        // these three views land at 1, 2 and 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound, so a pass only has to mark the binding clean. It takes the same lock
        // as invalidateAll and hasPendingBindings.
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

    public ReaderMenuTtsTimeItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the array size: the root plus the three id-mapped views. sIncludes is null, so no
        // included layout is looked up.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTtsTimeItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are passed in reverse order (3, 2, 1) to match the base constructor's divider,
        // check, name order.
        super(dataBindingComponent, view, 0, (DzView) objArr[3], (DzImageView) objArr[2], (DzTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) objArr[0];
        this.mboundView0 = dzConstraintLayout;
        // Clears the binding tag left on the root once mapping is done, freeing the view's tag.
        dzConstraintLayout.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(view);
        // Sets the flag to 1 and requests the first binding pass.
        invalidateAll();
    }
}
