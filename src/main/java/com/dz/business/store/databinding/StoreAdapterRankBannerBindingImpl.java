/*
 * Binds the store_adapter_rank_banner layout to its header image, title text and list. There are
 * no variables. mapBindings collects a four-slot array, with the constraint-layout root at slot 0.
 * The private constructor passes the three id-mapped slots to the superclass and tags the root
 * with this binding. One dirty-flag word records pending work. invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching the views.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreAdapterRankBannerBindingImpl extends StoreAdapterRankBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mapping is ivHeaderImg 1, tvTitle 2, rv 3. Each index must stay below the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ivHeaderImg, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout rootLayout;

    public StoreAdapterRankBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 means one root slot plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreAdapterRankBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ivHeaderImg, rv, tvTitle in that order, so the slots are read as 1,
        // 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then binds this object to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Every id is reported as accepted, though nothing is stored.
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
            // Nothing is bound, so the rebind amounts to zeroing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
