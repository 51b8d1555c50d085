/*
 * Binds shelf_book_item_comp to the nine fields of ShelfBookItemCompBinding. mapBindings walks the
 * tree into a nine-slot array, with the root in slot 0 and the eight ids in sViewsWithIds in slots
 * 1 to 8. The private constructor casts each slot into the parent's parameter order. No values are
 * bound to views, so invalidateAll and executeBindings only set and clear a pending-rebind flag.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;
import com.nex3z.flowlayout.FlowLayout;

public class ShelfBookItemCompBindingImpl extends ShelfBookItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slot numbers must match the indexes read in the private constructor; for example fl_role
     * is slot 8, cast to FlowLayout and stored as flRole.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public ShelfBookItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the root plus eight registered ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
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

    static {
        sViewsWithIds.put(R.id.iv_book, 1);
        sViewsWithIds.put(R.id.iv_left_shadow, 2);
        sViewsWithIds.put(R.id.tv_corner, 3);
        sViewsWithIds.put(R.id.tv_read_record, 4);
        sViewsWithIds.put(R.id.iv_shadow, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.fl_role, 8);
    }

    private ShelfBookItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent's order differs from slot order: 0 to clRoot, 8 to flRole, 1 to ivBook, 2 to
        // ivLeftShadow, 6 to ivSelect, 5 to ivShadow, 3 to tvCorner, 7 to tvName and 4 to
        // tvReadRecord.
        super(dataBindingComponent, view, 0, (DzConstraintLayout) objArr[0], (FlowLayout) objArr[8], (DzImageView) objArr[1], (DzView) objArr[2], (DzImageView) objArr[6], (DzView) objArr[5], (DzTextView) objArr[3], (DzTextView) objArr[7], (DzTextView) objArr[4]);
        // -1 sets every flag bit until invalidateAll sets the value to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        // The root is clRoot, so its tag is cleared there before setRootTag records this binding
        // on the view.
        this.clRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
