/*
 * Data binding for a layout with several root views, four text views and no variables. The private
 * constructor gets the views from the tagged-view scan and passes them to the superclass. It then
 * marks the binding dirty and requests a rebind. executeBindings has no expressions to evaluate,
 * so each rebind only clears the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReaderMenuSpeechRateCompBindingImpl extends ReaderMenuSpeechRateCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ReaderMenuSpeechRateCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the number of binding slots, and both lookup tables are null. The slots are
        // therefore filled only from the binding tags found on the views under the given roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSpeechRateCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots are passed in the superclass parameter order, not in index order, so slot 0
        // comes last.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        // Clearing the tags removes the binding markers that the scan read, which leaves these
        // views' tags free for other uses.
        this.tvAccelerate.setTag(null);
        this.tvSlowDown.setTag(null);
        this.tvSpeechRate.setTag(null);
        this.tvSpeechRateTitle.setTag(null);
        setRootTag(roots);
        // Starting dirty makes the first executeBindings pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track.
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
        // Every variable id is reported as set, but nothing is stored.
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
