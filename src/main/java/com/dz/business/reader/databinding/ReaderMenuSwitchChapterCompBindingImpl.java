/*
 * Connects three views of an inflated layout to ReaderMenuSwitchChapterCompBinding. mapBindings
 * fills a three-slot array using binding tags alone, since sViewsWithIds is null. The private
 * constructor casts those slots into the SeekBar field and the two TextView fields. invalidateAll
 * sets a dirty flag that executeBindings clears without updating any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuSwitchChapterCompBindingImpl extends ReaderMenuSwitchChapterCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReaderMenuSwitchChapterCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ReaderMenuSwitchChapterCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes sbSwitchChapter, slot 2 becomes tvNextChapter and slot 0 becomes
        // tvPreChapter. A view of another type in any slot fails the cast here with
        // ClassCastException.
        super(bindingComponent, roots[0], 0, (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // All three views were found by tag, so all three have their tags cleared.
        this.sbSwitchChapter.setTag(null);
        this.tvNextChapter.setTag(null);
        this.tvPreChapter.setTag(null);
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
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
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
