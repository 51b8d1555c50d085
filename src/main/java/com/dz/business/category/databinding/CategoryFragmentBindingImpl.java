/*
 * Provides the concrete category fragment binding. Eight view ids are mapped to slots 1 to 8 of a
 * nine-slot array, and slot 0 holds the FrameLayout root. The constructor casts each slot and
 * passes it to the parent in the parent's parameter order. No variable or expression is kept, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag
 * under the object's lock.
 */
package com.dz.business.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.category.R;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.vp maps to slot 8, and bindings[8] becomes vp. R.id.ivTop maps to slot
        // 1, and bindings[1] becomes ivTop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.alphaTopView, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tabBar, 6);
        sViewsWithIds.put(R.id.ivGoSearch, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    public CategoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.base.view.AlphaTopView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the root's mapping tag so setRootTag can store this binding on the FrameLayout.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones start value to 1. It is still nonzero, so the binding reads
                // as pending until the next executeBindings.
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
            // Nothing is stored: each id and value is ignored, and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is to clear the flag, because no view property depends on
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
