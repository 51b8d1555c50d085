/*
 * Looks up the row's two views once at construction and keeps only a dirty flag afterwards. The
 * constructor retags the root with this binding and schedules one pass. That pass clears the flag
 * and writes nothing, so the row's text is set by whoever holds the binding.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_collection_catalogue_item layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailCollectionCatalogueItemBindingImpl extends BookdetailCollectionCatalogueItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The flag is -1 at first, 1 once invalidateAll runs in the constructor, and 0 after the pass,
     * guarded by this.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }

    public BookdetailCollectionCatalogueItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: the root at 0, tv_title at 1 and tv_desc at 2, with no includes.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private BookdetailCollectionCatalogueItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2]);
        // Drops the layout tag and stores this binding on the root, so a later lookup from the row
        // view returns this same instance.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // Any id is accepted and the value discarded, because the row layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and does nothing else.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
