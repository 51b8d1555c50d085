/*
 * Binds the off-shelf notice layout, which has no views with ids. Only the root is mapped, and a
 * binding pass only clears the pending flag.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_book_remove layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailBookRemoveBindingImpl extends BookdetailBookRemoveBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks a pass as pending before invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();

    }

    public BookdetailBookRemoveBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // With an empty table the array has one slot, the root, and the private constructor
        // ignores it.
        this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
    }

    private BookdetailBookRemoveBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Drops the layout tag and stores this binding on the root instead.
        root.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings report false after this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
