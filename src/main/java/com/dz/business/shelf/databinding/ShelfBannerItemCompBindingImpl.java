/*
 * Binds the banner item layout, a root constraint layout with a cover container, a cover image and
 * three text views, to the fields of ShelfBannerItemCompBinding. mapBindings fills a six-slot
 * array, with the root in slot 0 and the five ids in sViewsWithIds in slots 1 to 5. The private
 * constructor casts each slot into its field. No values are bound, so the dirty flag only records
 * whether a rebind is pending.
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
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ShelfBannerItemCompBindingImpl extends ShelfBannerItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slot numbers here decide which cast in the private constructor gets which view; for
     * example tv_des is slot 5 and is passed as the fourth view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public ShelfBannerItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus five registered ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
        sViewsWithIds.put(R.id.rl_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
    }

    private ShelfBannerItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the parent constructor's order: slot 2 (iv_cover), 0 (the root, exposed
        // as rlBanner), 1 (rl_cover), then 5, 4 and 3 (tv_des, tv_sub_title, tv_title).
        super(dataBindingComponent, view, 0, (DzImageView) objArr[2], (DzConstraintLayout) objArr[0], (DzRelativeLayout) objArr[1], (DzTextView) objArr[5], (DzTextView) objArr[4], (DzTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // The root is exposed as rlBanner, so its tag is cleared through that field before
        // setRootTag stores this binding on the view.
        this.rlBanner.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
