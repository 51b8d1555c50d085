/*
 * Wraps a layout holding a single SeekBar in ReaderMenuSeekbarCompBinding. mapBindings fills a
 * one-slot array from the root views, and the private constructor casts slot 0 into
 * seekbarSectionProgress. invalidateAll sets a dirty flag and hasPendingBindings reports it.
 * executeBindings clears it without updating the view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuSeekbarCompBindingImpl extends ReaderMenuSeekbarCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // With no id table, the only view has to be found through its binding tag, and it lands in
        // slot 0.
        sViewsWithIds = null;
    }

    public ReaderMenuSeekbarCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private ReaderMenuSeekbarCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The third argument gives zero observable local fields, which is why onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, roots[0], 0, (android.widget.SeekBar) bindings[0]
            );
        this.seekbarSectionProgress.setTag(null);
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
        // No variable fields exist to store into, so true is returned for any id and value.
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
