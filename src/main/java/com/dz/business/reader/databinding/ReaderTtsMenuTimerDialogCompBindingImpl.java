/*
 * Fills the timer dialog binding from a five-slot array built by mapBindings, where the root view
 * takes slot 0 and the four id-table views take slots 1 to 4. With no variables or observable
 * fields, its dirty flag only marks whether the library's rebind has run.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderTtsMenuTimerDialogCompBindingImpl extends ReaderTtsMenuTimerDialogCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Example: the view with id ivClose goes to slot 2 and is cast to DzImageView for the
        // ivClose field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.rv_tts, 4);
    }

    private long mDirtyFlags = -1L;

    public ReaderTtsMenuTimerDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ReaderTtsMenuTimerDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzView) bindings[3], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0], (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
        // Only the root was located by its binding tag, so only its tag is cleared.
        this.menuBottom.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and schedules a rebind. hasPendingBindings reports true until
        // executeBindings resets the flag to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
