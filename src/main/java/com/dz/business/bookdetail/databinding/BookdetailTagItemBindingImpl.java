/*
 * Concrete binding for bookdetail_tag_item. mapBindings fills two slots, the root and tv_tag, and
 * the private constructor casts slot 1 to DzTextView for tvTag. A dirty flag, set by invalidateAll
 * and cleared by executeBindings, is its only state.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_tag_item layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailTagItemBindingImpl extends BookdetailTagItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and moves between 1 and 0 under the instance lock.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
    }

    public BookdetailTagItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: 0 for the root and 1 for tv_tag.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private BookdetailTagItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first bind at once; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is accepted and ignored, and the method returns true for each.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
