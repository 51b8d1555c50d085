/*
 * Binds a single-root layout whose child views are found by android id, not by binding tag. The
 * constructor walks the hierarchy from the root into six slots, hands slots 1 to 5 to the
 * superclass fields, keeps slot 0 as a private root reference and marks the binding dirty. The
 * dirty flag under the instance lock is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreChannelFragmentBindingImpl extends StoreChannelFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 5. Slot 0 is left for the tagged root, which is why 6 is
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.pendant, 3);
        sViewsWithIds.put(R.id.llBackTop, 4);
        sViewsWithIds.put(R.id.ivBackTop, 5);
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root frame layout. It is kept only here, because the superclass exposes no field for it.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzFrameLayout mboundView0;

    /**
     * Takes one root view, unlike the array-based constructors of multi-root layouts.
     */
    public StoreChannelFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreChannelFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.business.store.ui.component.StorePendantComp) bindings[3]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        // Only the root carried a binding tag; the id-found children were never tagged, so they
        // are not cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view can find it.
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the pending state, so
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
