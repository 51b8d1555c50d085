/*
 * Resolves the eleven views of the collection page once, when it is built, and keeps no data
 * besides a dirty flag. Construction runs in this order: mapBindings fills a slot array from the
 * id table, the views go to the parent constructor, the root is retagged with this binding, and
 * invalidateAll schedules a pass. That pass only resets the flag, because the layout has no
 * expressions to evaluate.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_collection_activity layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailCollectionActivityBindingImpl extends BookdetailCollectionActivityBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 before the constructor runs invalidateAll, which sets it to 1. It becomes 0
     * after executeBindings, and any access goes through synchronized (this).
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.nsv_layout, 2);
        sViewsWithIds.put(R.id.book_info, 3);
        sViewsWithIds.put(R.id.book_brief_introduction, 4);
        sViewsWithIds.put(R.id.book_catalogue, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.com_footer, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_read, 10);
        sViewsWithIds.put(R.id.status_comp, 11);
    }

    public BookdetailCollectionActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array size is 12: the root at slot 0 plus the eleven ids above. Each id must exist
        // in the layout, or its slot stays null. For example, R.id.tv_more maps to 8, so
        // bindings[8] becomes tvMore.
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private BookdetailCollectionActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView) bindings[1], (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[2], (com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp) bindings[3], (com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp) bindings[4], (com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp) bindings[5], (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6], (com.dz.business.base.ui.refresh.ListLoadEndComp) bindings[7], (com.dz.foundation.ui.widget.DzTextView) bindings[8], (com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp) bindings[9], (com.dz.foundation.ui.widget.DzTextView) bindings[10], (com.dz.business.base.ui.component.status.StatusComponent) bindings[11]);
        // Replaces the layout's own tag with nothing; setRootTag then records this binding on the
        // root so a later lookup for the root finds it.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before scheduling, so the scheduled pass sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Any variable id is accepted and ignored, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a rebind is never requested from here.
        return false;
    }

    /**
     * Only resets the flag; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
