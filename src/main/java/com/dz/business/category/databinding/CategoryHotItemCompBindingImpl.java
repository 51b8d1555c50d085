/*
 * Binds a layout that has more than one root view. mapBindings works over the roots array and
 * fills four slots for an image, a tag text, a title text and a shadow view. With no id table,
 * each slot comes from the tags the views carry, so all four views have their tags cleared after
 * mapping. The dirty flag cycle is the same as in the single-root bindings.
 */
package com.dz.business.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryHotItemCompBindingImpl extends CategoryHotItemCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryHotItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 4 covers the four tagged views. No slot is left over for a separate root here.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CategoryHotItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root is passed as the binding's root view, and bindings[0] is the title text
        // rather than a container.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Each view's mapping tag is cleared so the tags no longer mark it once it is held in a
        // field.
        this.ivImg.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.vShadow.setTag(null);
        // Stores this binding on every root in the array, not only on roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the all-ones start value. Both values are nonzero, so the binding
                // stays pending until executeBindings runs.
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
        // Keeps no variable: any id and value are dropped, and true is returned.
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
            // Resets the flag to 0, which is the only effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
