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

/**
 * Concrete binding for the timbre list item that resolves three views from one root and binds no
 * data. The single-view constructor has mapBindings fill three slots using sViewsWithIds, casts
 * them into the abstract binding's fields, clears the root's tag, and calls invalidateAll. That
 * marks the binding dirty and asks ViewDataBinding to schedule executeBindings, which only resets
 * mDirtyFlags.
 */
public class ReaderMenuTtsTimbreItemCompBindingImpl extends ReaderMenuTtsTimbreItemCompBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; accessed only under the instance lock.
     */
    private long mDirtyFlags;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots: the icon is found by id at 1 and the name label at 2, while the root container at
        // slot 0 is found by its tag.
        sparseIntArray.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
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
        // Accepts any variable id without storing obj, since this item binds none.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ReaderMenuTtsTimbreItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Takes a single root view rather than an array; 3 is the slot count for indexes 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTtsTimbreItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, so clContent and getRoot() refer to the same view.
        super(dataBindingComponent, view, 0, (DzConstraintLayout) objArr[0], (DzImageView) objArr[1], (DzTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Only the root was matched by tag, so only its tag is cleared.
        this.clContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only zeroes the flags, so hasPendingBindings returns false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
