/*
 * Wires the book detail layout's ten views into the parent binding and runs a binding cycle that
 * has nothing to update. The static table gives each view id a slot in the array that mapBindings
 * fills, and the private constructor casts those slots into the fields. mDirtyFlags only tracks
 * whether a pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_activity layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailActivityBindingImpl extends BookdetailActivityBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.nsv_layout, 2);
        sViewsWithIds.put(R.id.book_info, 3);
        sViewsWithIds.put(R.id.book_grade, 4);
        sViewsWithIds.put(R.id.book_brief_introduction, 5);
        sViewsWithIds.put(R.id.book_catalogue, 6);
        sViewsWithIds.put(R.id.book_chapter_content, 7);
        sViewsWithIds.put(R.id.book_remove, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.read_layout, 10);
    }

    public BookdetailActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus slots 1 to 10 from the table. For
        // example, R.id.book_info lands in bindings[3] and is cast to BookDetailInfoComp.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private BookdetailActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp) bindings[1], (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[2], (com.dz.business.bookdetail.ui.component.BookDetailInfoComp) bindings[3], (com.dz.business.bookdetail.ui.component.BookDetailGradeComp) bindings[4], (com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp) bindings[5], (com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp) bindings[6], (com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp) bindings[7], (com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp) bindings[8], (com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp) bindings[9], (com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp) bindings[10]);
        // Clears the layout tag that the mapper matched, then records this binding on the root so
        // it can be looked up from the view.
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
        // Any variable id is accepted and nothing is stored.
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
