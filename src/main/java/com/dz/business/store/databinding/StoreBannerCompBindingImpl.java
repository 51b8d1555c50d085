/*
 * Holds the banner layout, whose only bound view is a DzBanner taken from the first root, in a
 * ViewDataBinding that has no variables and watches no fields. The public constructor maps the
 * roots into a one-slot array and passes slot 0 up as the banner. It then marks the binding dirty
 * and asks for a rebind, and executeBindings later only clears the flag, since nothing flows into
 * the view.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreBannerCompBindingImpl extends StoreBannerCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the binding counts as pending before its first pass; afterwards
     * only 0x1 or 0 is written.
     */
    private long mDirtyFlags = -1L;

    public StoreBannerCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private StoreBannerCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.banner.DzBanner) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view.
        this.banner.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Not used by this binding.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
