/*
 * Connects the in-chapter ad page layout, passed as an array of root views, to the eight handles
 * of ReaderChapterInsertPageAdCompBinding. Slots 0 to 3 are found by binding tag and slots 4 to 7
 * by view ID. The constructor casts each slot to the parent's parameter type, clears the tags on
 * the four tagged views, marks the roots and invalidates. No variables or observable fields exist,
 * so executeBindings only resets mDirtyFlags.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderChapterInsertPageAdCompBindingImpl extends ReaderChapterInsertPageAdCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 4 because slots 0 to 3 belong to the tagged views llTopButtons,
        // cardView, tvScrollGuide and llBottomTips, in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 4);
        sViewsWithIds.put(R.id.ivBottomTipsStart, 5);
        sViewsWithIds.put(R.id.tvBottomTips, 6);
        sViewsWithIds.put(R.id.ivBottomTipsEnd, 7);
    }

    private long mDirtyFlags = -1L;

    public ReaderChapterInsertPageAdCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots, matching the highest index, 7, used by ivBottomTipsEnd.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ReaderChapterInsertPageAdCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The four tag-located views have their tags cleared; the ID-mapped ones are left as they
        // are.
        this.cardView.setTag(null);
        this.llBottomTips.setTag(null);
        this.llTopButtons.setTag(null);
        this.tvScrollGuide.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0;
        }
    }
}
