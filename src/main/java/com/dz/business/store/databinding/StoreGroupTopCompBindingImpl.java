/*
 * Concrete binding for the store group top layout, filled once at construction. mapBindings scans
 * the roots into a seven-slot array, with the constraint-layout root at index 0 and the six id'd
 * views at 1 to 6 from sViewsWithIds. The private constructor passes those slots to the
 * superclass. executeBindings has no expressions to evaluate, so it only clears the dirty flag
 * that invalidateAll sets.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreGroupTopCompBindingImpl extends StoreGroupTopCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this list, while the superclass takes its arguments in a different
        // order. For example, tvTitle is slot 2 and ivAction is slot 6, which matches the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVipBg, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSecondTitle, 3);
        sViewsWithIds.put(R.id.llAction, 4);
        sViewsWithIds.put(R.id.tvAction, 5);
        sViewsWithIds.put(R.id.ivAction, 6);
    }
    private long mDirtyFlags = -1L;

    public StoreGroupTopCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private StoreGroupTopCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzConstraintLayout) bindings[0]
            , (DzImageView) bindings[6]
            , (DzImageView) bindings[1]
            , (DzLinearLayout) bindings[4]
            , (DzTextView) bindings[5]
            , (DzSingleTextView) bindings[3]
            , (DzSingleTextView) bindings[2]
            );
        // The six id'd views are found through sViewsWithIds, so only the root's tag is cleared.
        this.clRoot.setTag(null);

        setRootTag(roots);
        // Marks a rebind as pending, so that executeBindings runs once after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
