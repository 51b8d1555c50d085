/*
 * Concrete binding for the title menu layout that finds its views, tracks whether a rebind is
 * pending, and otherwise binds no data. The public constructor has mapBindings fill a nine-slot
 * array from the root views. It then casts each slot into the matching field of the abstract
 * binding, clears the tags that were used to find the views, and calls invalidateAll. That sets
 * mDirtyFlags and asks ViewDataBinding to schedule executeBindings, which here only resets the
 * flags.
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
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuTitleCompBindingImpl extends ReaderMenuTitleCompBinding {
    /**
     * Maps view ids to slots in the mapBindings array; only iv_back is found by id, at slot 8,
     * which is why its tag is not cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; read and written only under the instance lock.
     */
    private long mDirtyFlags;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports any variable id as handled yet stores nothing, because this binding keeps no
     * variables.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ReaderMenuTitleCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // 9 is the slot count: indexes 0 through 8 hold the eight tagged views plus iv_back.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 9, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTitleCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Slot order differs from field order; for example, ivAddShelf comes from slot 4, and
        // llBack, the root, from slot 0.
        super(dataBindingComponent, viewArr[0], 0, (DzImageView) objArr[4], (DzImageView) objArr[8], (DzImageView) objArr[2], (DzImageView) objArr[6], (DzLinearLayout) objArr[0], (DzTextView) objArr[5], (DzTextView) objArr[1], (DzTextView) objArr[3], (DzTextView) objArr[7]);
        // Starts with every bit set, but invalidateAll on the next lines replaces this with 1
        // before any rebind runs.
        this.mDirtyFlags = -1L;
        this.ivAddShelf.setTag(null);
        this.ivBatchOrder.setTag(null);
        this.ivShare.setTag(null);
        this.llBack.setTag(null);
        this.tvAddShelf.setTag(null);
        this.tvBackTitle.setTag(null);
        this.tvBatchOrder.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, so hasPendingBindings returns false
            // afterward.
            this.mDirtyFlags = 0;
        }
    }
}
