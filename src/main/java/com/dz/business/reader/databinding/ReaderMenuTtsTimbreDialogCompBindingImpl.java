/*
 * Concrete binding for the timbre dialog layout that resolves four views and carries no bound
 * data. The public constructor calls mapBindings to fill four slots from the root views, casts
 * them into the abstract binding's fields, and clears the root's tag. It then calls invalidateAll,
 * which sets mDirtyFlags and asks ViewDataBinding to schedule executeBindings. That call only
 * zeroes the flags, which is what hasPendingBindings checks.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuTtsTimbreDialogCompBindingImpl extends ReaderMenuTtsTimbreDialogCompBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Changed and read only inside synchronized blocks on this instance; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rv_tts, 3);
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

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id is reported as accepted and obj is dropped, since no variables exist here.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered, so a change never asks for a rebind.
        return false;
    }

    public ReaderMenuTtsTimbreDialogCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // The array length 4 covers slots 0 to 3.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 4, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTtsTimbreDialogCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Maps slot 2 to ivClose, 0 to menuBottom, 3 to rvTts and 1 to tvTitle, in the order of
        // the abstract constructor's parameters.
        super(dataBindingComponent, viewArr[0], 0, (DzImageView) objArr[2], (DzConstraintLayout) objArr[0], (DzRecyclerView) objArr[3], (DzTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.menuBottom.setTag(null);
        setRootTag(viewArr);
        // Run last so the fields and root tag are set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
