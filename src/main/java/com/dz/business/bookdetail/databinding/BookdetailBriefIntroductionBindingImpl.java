/*
 * Maps the five views of the introduction layout into slots and passes them to the parent
 * constructor. Binding passes then only reset the dirty flag, because no variables or observed
 * fields exist, so a rebind request leaves nothing to update.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.bookdetail.R;

/**
 * The bookdetail_brief_introduction layout declares no variables, so nothing is ever rebound.
 */
public class BookdetailBriefIntroductionBindingImpl extends BookdetailBriefIntroductionBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the constructor reads the views by these numbers.
        sViewsWithIds = new SparseIntArray();
        // tv_brief_introduction takes slot 1, which the constructor casts to DzTextView. The other
        // ids follow in field order, up to rv_tag in slot 5.
        sViewsWithIds.put(R.id.tv_brief_introduction, 1);
        sViewsWithIds.put(R.id.v_arrow_bg_left, 2);
        sViewsWithIds.put(R.id.v_arrow_bg_right, 3);
        sViewsWithIds.put(R.id.iv_brief_introduction_arrow, 4);
        sViewsWithIds.put(R.id.rv_tag, 5);
    }

    public BookdetailBriefIntroductionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: the root at 0 and the five table entries.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private BookdetailBriefIntroductionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[1], (com.dz.foundation.ui.widget.DzView) bindings[2], (com.dz.foundation.ui.widget.DzView) bindings[3], (com.dz.foundation.ui.widget.DzImageView) bindings[4], (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]);
        // Clears the layout tag, then records this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind leads to executeBindings, which here only resets the flag.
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
        // No observed fields exist, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
