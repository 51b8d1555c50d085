/*
 * Concrete binding for the text-to-speech more-options dialog layout, which wires up seven views
 * and binds no data. The public constructor has mapBindings fill seven slots from the root views
 * using sViewsWithIds, then casts each slot into a field of the abstract binding. After clearing
 * the root's tag it calls invalidateAll, which marks the binding dirty and asks ViewDataBinding to
 * schedule executeBindings. That method only resets the dirty flags, and hasPendingBindings
 * reports whether they are nonzero.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.view.ReaderSwitchView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuTtsMoreDialogCompBindingImpl extends ReaderMenuTtsMoreDialogCompBinding {
    /**
     * Six of the seven views are found by id, at slots 1 to 6; slot 0, the root, is found by its
     * tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by the instance lock; any nonzero value means a rebind is still due.
     */
    private long mDirtyFlags;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ivBook, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvAutoPlayNext, 5);
        sViewsWithIds.put(R.id.switchView, 6);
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
        // Returns true for any id while discarding obj, because the binding has no variables to
        // set.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable fields are registered, so nothing here triggers a
        // rebind.
        return false;
    }

    public ReaderMenuTtsMoreDialogCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // 7 is the array size, covering slots 0 to 6.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 7, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTtsMoreDialogCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Slot 0 becomes menuBottom, the root container; for example, tvAutoPlayNext is read from
        // slot 5 and switchView from slot 6, matching sViewsWithIds.
        super(dataBindingComponent, viewArr[0], 0, (DzImageView) objArr[2], (DzImageView) objArr[3], (DzImageView) objArr[4], (DzConstraintLayout) objArr[0], (ReaderSwitchView) objArr[6], (TextView) objArr[5], (DzTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        // Only the root was located by tag, so it is the only view whose tag is cleared.
        this.menuBottom.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flags.
            this.mDirtyFlags = 0;
        }
    }
}
