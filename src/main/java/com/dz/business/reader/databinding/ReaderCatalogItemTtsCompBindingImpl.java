/*
 * Builds the binding for a catalog row in the TTS layout from the row's root views. It uses the
 * same three slots as ReaderCatalogItemCompBindingImpl: chapter-name text at slot 0 as the root,
 * lock icon at slot 1 and divider at slot 2. All three are found without an id table. Because they
 * are found that way, the constructor resets each one's tag. The layout has no variables, so only
 * the dirty flag changes: set at construction and by invalidateAll, cleared by executeBindings.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderCatalogItemTtsCompBindingImpl extends ReaderCatalogItemTtsCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, as none of the three views is placed by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ReaderCatalogItemTtsCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the array length, one slot per view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogItemTtsCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, since roots[0] becomes the binding root.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Each view came in without an id, so its tag is reset to null.
        this.ivLock.setTag(null);
        this.tvChapterName.setTag(null);
        this.vLine.setTag(null);
        // Attaches this binding to every root view.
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
            // True from construction, since all bits start set, until executeBindings has cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local fields mean nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
