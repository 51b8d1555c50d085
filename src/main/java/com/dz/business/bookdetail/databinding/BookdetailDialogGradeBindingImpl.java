/*
 * Concrete binding for bookdetail_dialog_grade. mapBindings fills a fifteen-slot array from the
 * view tree, the private constructor casts slots 1 to 14 to the parent's view types, and the dirty
 * flag records whether a bind is due. invalidateAll sets the flag and asks the library for a
 * rebind, which ends in executeBindings clearing it; no data is copied into the views.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_dialog_grade layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailDialogGradeBindingImpl extends BookdetailDialogGradeBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 on invalidateAll and 0 after executeBindings; all reads and writes
     * hold the instance lock.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        // Numbers follow the parent constructor's parameter order. For example, bg is 1, so
        // bindings[1] becomes the DzView bg, and people_item5 at 14 becomes peopleItem5.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
        sViewsWithIds.put(R.id.iv_star1, 4);
        sViewsWithIds.put(R.id.iv_star2, 5);
        sViewsWithIds.put(R.id.iv_star3, 6);
        sViewsWithIds.put(R.id.iv_star4, 7);
        sViewsWithIds.put(R.id.iv_star5, 8);
        sViewsWithIds.put(R.id.tv_people_number, 9);
        sViewsWithIds.put(R.id.people_item1, 10);
        sViewsWithIds.put(R.id.people_item2, 11);
        sViewsWithIds.put(R.id.people_item3, 12);
        sViewsWithIds.put(R.id.people_item4, 13);
        sViewsWithIds.put(R.id.people_item5, 14);
    }

    public BookdetailDialogGradeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Fifteen slots: the root at 0 and ids 1 to 14.
        this(component, root, mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private BookdetailDialogGradeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        super(component, root, 0, (com.dz.foundation.ui.widget.DzView) bindings[1], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzImageView) bindings[4], (com.dz.foundation.ui.widget.DzImageView) bindings[5], (com.dz.foundation.ui.widget.DzImageView) bindings[6], (com.dz.foundation.ui.widget.DzImageView) bindings[7], (com.dz.foundation.ui.widget.DzImageView) bindings[8], (com.dz.foundation.ui.widget.DzTextView) bindings[9], (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[10], (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[11], (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[12], (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[13], (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[14]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first bind is scheduled as soon as the binding
        // exists.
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
        // Accepts any id and value without storing them and returns true.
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
