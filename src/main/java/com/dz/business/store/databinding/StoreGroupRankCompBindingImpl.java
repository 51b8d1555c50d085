/*
 * Concrete binding for the store group rank layout, which finds its four views once in the
 * constructor. mapBindings walks the roots into a four-slot array: the root linear layout at 0,
 * the grid at 1, and the tab bar and action text at 2 and 3 through sViewsWithIds. Nothing is
 * bound to data afterwards, so the other methods only manage a pending-rebind flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookStyleGrid1X2Comp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreGroupRankCompBindingImpl extends StoreGroupRankCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tabBar and tvAction are found by id. Slot 1 has no entry here, so mapBindings fills
        // it from the tag on the grid view itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabBar, 2);
        sViewsWithIds.put(R.id.tvAction, 3);
    }
    private long mDirtyFlags = -1L;

    public StoreGroupRankCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private StoreGroupRankCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (BookStyleGrid1X2Comp) bindings[1]
            , (DzLinearLayout) bindings[0]
            , (DzTabBar) bindings[2]
            , (DzTextView) bindings[3]
            );
        // Clears the tags that marked the root and the grid for mapBindings, leaving each view's
        // tag empty for other use.
        this.bookComp.setTag(null);
        this.llTab.setTag(null);

        setRootTag(roots);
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
