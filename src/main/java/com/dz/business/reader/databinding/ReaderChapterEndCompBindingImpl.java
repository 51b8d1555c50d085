/*
 * Connects the chapter-end container to three child components found by view ID: a score block, a
 * book block and a text-link block, exposed through ReaderChapterEndCompBinding. The top
 * DzLinearLayout in slot 0 is not passed to the parent; it is kept here in boundView0 and its tag
 * is cleared. The dirty-flag methods keep only a pending flag, since no variables or observable
 * fields are bound.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderChapterEndCompBindingImpl extends ReaderChapterEndCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs fill slots 1 to 3, and the constructor reorders them for the parent as book (slot
        // 2), score (slot 1) and text link (slot 3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comp_score, 1);
        sViewsWithIds.put(R.id.comp_book, 2);
        sViewsWithIds.put(R.id.comp_text_link, 3);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout boundView0;

    private long mDirtyFlags = -1L;

    public ReaderChapterEndCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: the tagged container plus three ID-mapped children.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderChapterEndCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.business.reader.ui.component.block.ChapterEndBookComp) bindings[2]
            , (com.dz.business.reader.ui.component.block.ChapterEndScoreComp) bindings[1]
            , (com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp) bindings[3]
            );
        this.boundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.boundView0.setTag(null);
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
