/*
 * Concrete binding for bookdetail_info, built from an array of top-level views rather than one
 * root. mapBindings scans them all into eight slots, the private constructor casts the slots into
 * the parent's fields, and a dirty flag tracks whether a bind is pending. views[0] serves as the
 * binding's root.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_info layout (a merge into BookDetailInfoComp, whose constraint set moves its
 * views) declares no variables, so nothing is ever rebound. Its first view carries the layout tag.
 */
public class BookdetailInfoBindingImpl extends BookdetailInfoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        // The numbers here start at 2. For example, tv_limited_free at 2 becomes tvLimitedFree,
        // and tag_rank_view at 7 becomes the RankHintComp.
        sViewsWithIds.put(R.id.tv_limited_free, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.tv_author, 4);
        sViewsWithIds.put(R.id.tv_book_author, 5);
        sViewsWithIds.put(R.id.tv_book_status, 6);
        sViewsWithIds.put(R.id.tag_rank_view, 7);
    }

    public BookdetailInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] views) {
        // The View[] overload of mapBindings scans each top-level view; 8 is the slot count.
        this(component, views, mapBindings(component, views, 8, null, sViewsWithIds));
    }

    private BookdetailInfoBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
        // bindings[0] is the first view, the one carrying the layout tag, and is cast to
        // DzImageView for ivCover; views[0] also becomes the parent's root.
        super(component, views[0], 0, (com.dz.foundation.ui.widget.DzImageView) bindings[0], (com.dz.foundation.ui.widget.DzTextView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[5], (com.dz.foundation.ui.widget.DzTextView) bindings[6], (com.dz.business.base.view.RankHintComp) bindings[7]);
        views[0].setTag(null);
        // The array overload of setRootTag records this binding on every top-level view, not only
        // on views[0].
        setRootTag(views);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
