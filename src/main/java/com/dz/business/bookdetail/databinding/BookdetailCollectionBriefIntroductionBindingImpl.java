/*
 * Looks up the four introduction views by id once and afterwards tracks only whether a binding
 * pass is due. After the constructor, invalidateAll marks the binding dirty and schedules a pass.
 * That pass clears the mark and writes nothing to the views. The variable and field-change hooks
 * accept input but never store it or trigger work.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_collection_brief_introduction layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailCollectionBriefIntroductionBindingImpl extends BookdetailCollectionBriefIntroductionBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The flag is -1 before construction finishes, 1 after invalidateAll and 0 after
     * executeBindings, under the lock on this.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_brief_introduction, 1);
        sViewsWithIds.put(R.id.tv_brief_introduction_expand, 2);
        sViewsWithIds.put(R.id.v_arrow_bg_left, 3);
        sViewsWithIds.put(R.id.v_arrow_bg_right, 4);
    }

    public BookdetailCollectionBriefIntroductionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 5 slots: root at 0 and tv_brief_introduction,
        // tv_brief_introduction_expand, v_arrow_bg_left and v_arrow_bg_right at 1 to 4, with no
        // included layouts.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private BookdetailCollectionBriefIntroductionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must agree with the widget types in the layout; for example, bindings[3] must
        // be a DzView, or construction throws a ClassCastException.
        super(component, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2], (com.dz.foundation.ui.widget.DzView) bindings[3], (com.dz.foundation.ui.widget.DzView) bindings[4]);
        // Clears the root's layout tag, then stores this binding on the root so the root maps back
        // to this instance.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The pass is queued rather than run inline; callers that need it done at once can call
        // executePendingBindings.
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
        // Every id yields true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
