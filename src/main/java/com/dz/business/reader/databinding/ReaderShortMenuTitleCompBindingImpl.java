/*
 * Binds a reader title bar layout with six views and no expressions, spread over one or more
 * roots. Five views come from binding tags and one from its resource id. The constructor hands all
 * six to the parent, clears the tags on the tagged views and marks the binding dirty, and
 * executeBindings later only resets that flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderShortMenuTitleCompBindingImpl extends ReaderShortMenuTitleCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_back is the one view found by id, so it takes slot 5, after the five tagged views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.iv_back, 5);
    }

    public ReaderShortMenuTitleCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuTitleCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 5 goes to ivBack, slot 0 to llBack and slot 4 to vline; the other slots fill the
        // remaining views.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            );
        // ivBack is left out of these calls because it was located by id and has no binding tag to
        // clear.
        this.ivShare.setTag(null);
        this.llBack.setTag(null);
        this.tvAddShelf.setTag(null);
        this.tvBackTitle.setTag(null);
        this.vline.setTag(null);
        setRootTag(roots);
        // Runs last, after every view and root is in place, so the rebind it requests finds a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
        // No observable fields are watched (the parent gets a local field count of 0), so no
        // change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
