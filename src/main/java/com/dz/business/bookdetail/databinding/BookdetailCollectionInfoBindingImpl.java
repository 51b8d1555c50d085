/*
 * Collects the eleven info views by id at construction and afterwards only tracks whether a pass
 * is pending. The constructor fills a 12-slot array, hands the slots to the parent in order,
 * stores this binding on the root and calls invalidateAll. The resulting pass clears the flag
 * without touching any view, since the layout has no variables or expressions.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_collection_info layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailCollectionInfoBindingImpl extends BookdetailCollectionInfoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The flag starts at -1, becomes 1 when the constructor runs invalidateAll and 0 once
     * executeBindings runs. All access is synchronized on this.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_cover_corner, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.tv_book_author, 6);
        sViewsWithIds.put(R.id.tv_book_status, 7);
        sViewsWithIds.put(R.id.tv_grade_number, 8);
        sViewsWithIds.put(R.id.tv_grade_people, 9);
        sViewsWithIds.put(R.id.tv_people_number, 10);
        sViewsWithIds.put(R.id.tv_people_unit, 11);
    }

    public BookdetailCollectionInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has twelve slots: root at 0 plus eleven ids. For example, R.id.tv_grade_people
        // maps to 9, so bindings[9] becomes tvGradePeople; an id missing from the layout leaves
        // its slot null.
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private BookdetailCollectionInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the widget in the layout; slot 1 must be a DzConstraintLayout and
        // slot 2 a DzImageView, or construction throws.
        super(component, root, 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[5], (com.dz.foundation.ui.widget.DzTextView) bindings[6], (com.dz.foundation.ui.widget.DzTextView) bindings[7], (com.dz.foundation.ui.widget.DzTextView) bindings[8], (com.dz.foundation.ui.widget.DzTextView) bindings[9], (com.dz.foundation.ui.widget.DzTextView) bindings[10], (com.dz.foundation.ui.widget.DzTextView) bindings[11]);
        // Removes the layout's recognition tag and then ties the root to this binding, so looking
        // up the root returns this instance.
        root.setTag(null);
        setRootTag(root);
        // Queues the first pass; hasPendingBindings stays true until it runs.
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
        // No variables are declared, so any value is ignored and true returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means this is never asked to react to a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; nothing is bound to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
