/*
 * Concrete binding for the new-func layout, built from several top-level views instead of a single
 * root. Its three views are found by their tags, because no id table is given, and are handed to
 * the base class. No variables are bound, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class SearchResultListItemNewFuncBindingImpl extends SearchResultListItemNewFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll call lowers the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public SearchResultListItemNewFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A slot count of 3 puts tvShelf in slot 0, tvAudio in slot 1 and tvRead in slot 2.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private SearchResultListItemNewFuncBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first of the roots becomes the binding's root. Arguments follow the base
        // constructor, so bindings[0] is passed last.
        super(bindingComponent, roots[0], 0, (DzTextView) bindings[1], (DzTextView) bindings[2], (TextView) bindings[0]);
        this.tvAudio.setTag(null);
        this.tvRead.setTag(null);
        // All three tags used for mapping are cleared, and setRootTag(roots) then marks every root
        // with this binding.
        this.tvShelf.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit under the lock, then schedules a rebind.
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
        // Nothing is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions update views.
            mDirtyFlags = 0;
        }
    }
}
