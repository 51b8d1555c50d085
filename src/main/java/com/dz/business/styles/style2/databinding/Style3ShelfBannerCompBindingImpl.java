/*
 * Implements the banner binding for content built from an array of root views rather than a single
 * root. mapBindings walks all the roots into a two-slot array, and the banner and emptyBanner
 * fields come from those slots. The dirty-flag cycle then runs with nothing to evaluate.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class Style3ShelfBannerCompBindingImpl extends Style3ShelfBannerCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by ID, so both slots are filled from the views' binding tags.
        sViewsWithIds = null;
    }

    public Style3ShelfBannerCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private Style3ShelfBannerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (DzBanner) bindings[0]
            , (DzConstraintLayout) bindings[1]
            );
        this.banner.setTag(null);
        // Both views' tags are cleared once they are mapped, since the fields now hold them.
        this.emptyBanner.setTag(null);
        // The View[] overload tags each view in roots, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the all-ones start value just means the binding is dirty
                // before the first invalidate.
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
        // With no declared variables, every id is accepted and ignored.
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
            // Clearing the flag is the whole rebind, because neither view has bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
