/*
 * Builds the TTS title binding from a six-slot array. Only the back image is found through the id
 * table, at slot 5; the other five views, including the root in slot 0, are found through binding
 * tags. No variables exist, so its binding pass only resets the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderTtsTitleCompBindingImpl extends ReaderTtsTitleCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
    }

    private long mDirtyFlags = -1L;

    public ReaderTtsTitleCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots because the highest index used is 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ReaderTtsTitleCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzImageView) bindings[5], (com.dz.foundation.ui.widget.DzImageView) bindings[4], (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0], (com.dz.foundation.ui.widget.DzTextView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3]);
        // Clears the binding tags of the five tag-located views. ivBack came from its id and keeps
        // whatever tag it had.
        this.ivShare.setTag(null);
        this.llBack.setTag(null);
        this.tvBookName.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvReadText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a rebind just marks the binding as up to
     * date.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
