/*
 * Connects the chapter-end text-link layout, given as an array of root views, to the three handles
 * declared in ReaderChapterEndTextLinkCompBinding. mapBindings fills slot 0 with the tagged
 * container clRoot and fills slots 1 and 2 through sViewsWithIds. The constructor passes them on,
 * clears clRoot's tag, tags the roots and invalidates. With nothing bound, executeBindings only
 * resets mDirtyFlags.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderChapterEndTextLinkCompBindingImpl extends ReaderChapterEndTextLinkCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_content goes to bindings[1], which becomes tvContent, and ivNext goes to bindings[2],
        // which becomes the ImageView ivNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.ivNext, 2);
    }

    /**
     * Set to all ones so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ReaderChapterEndTextLinkCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, enough for index 2, the highest mapped index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderChapterEndTextLinkCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.clRoot.setTag(null);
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
