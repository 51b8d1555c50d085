/*
 * Concrete binding for the free-read book layout, built from an array of top-level views rather
 * than a single root. The constructor lets the library's mapBindings collect the tagged views into
 * an array, passes them to the parent in field order, clears their tags and marks itself dirty.
 * With no variables or observed fields, the dirty flag only records whether a rebind pass is still
 * pending.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Description 限免书籍书籍
 */
@SuppressWarnings("all")
public class PersonalCompFreeReadTimerBookBindingImpl extends PersonalCompFreeReadTimerBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds every bound view by its binding tag, not by
        // view id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit; the constructor's invalidateAll then narrows it to 0x1, and 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public PersonalCompFreeReadTimerBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the array length, one slot per bound view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private PersonalCompFreeReadTimerBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow tag indices: 4 is the tag flow, 0 the cover, and 3, 2 and 1 the
        // description, name and rank texts.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clearing the lookup tags frees each view's tag for other code.
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, so hasPendingBindings stays true until that
        // pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
