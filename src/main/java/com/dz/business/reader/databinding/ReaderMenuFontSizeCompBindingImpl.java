/*
 * Connects the views of an inflated layout to the typed view fields of
 * ReaderMenuFontSizeCompBinding. The public constructor has mapBindings fill a six-slot array from
 * the root views, and the private constructor casts those slots into the superclass fields. With
 * no variables or observed fields, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMenuFontSizeCompBindingImpl extends ReaderMenuFontSizeCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by tag: tv_reduce goes into slot 4 and
        // tv_increase into slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reduce, 4);
        sViewsWithIds.put(R.id.tv_increase, 5);
    }

    public ReaderMenuFontSizeCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ReaderMenuFontSizeCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Only the four views located through their binding tags have those tags cleared; the two
        // views located by id keep theirs.
        this.llIncrease.setTag(null);
        this.llReduce.setTag(null);
        this.tvFontSize.setTag(null);
        this.tvFontSizeTitle.setTag(null);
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
            // No view is written to, so clearing the flag is all it takes to mark the binding as
            // up to date.
            mDirtyFlags = 0;
        }
    }
}
