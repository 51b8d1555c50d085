/*
 * Binds the store_activity_limit_free_sf layout to the typed view fields of its abstract parent.
 * It has no variables. Its constructor runs mapBindings over the root into a six-slot array,
 * places the title bar, countdown row, countdown view, refresh layout and list in the superclass
 * fields, and tags the root with this binding. The dirty-flag word starts fully set. invalidateAll
 * sets it to one bit and requests a rebind, executeBindings zeroes it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreActivityLimitFreeSfBindingImpl extends StoreActivityLimitFreeSfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the id-mapped views: titleBar 1, llCountDown 2, countDownView 3,
        // refreshLayout 4, rv 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llCountDown, 2);
        sViewsWithIds.put(R.id.countDownView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout rootLayout;

    public StoreActivityLimitFreeSfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the root at slot 0 and the five slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreActivityLimitFreeSfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the superclass parameter order, 3, 2, 4, 5, 1, each cast to the
        // view type at that slot.
        super(bindingComponent, root, 0
            , (com.dz.business.store.view.CountDownTimeView) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[4]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root tag, and setRootTag then records this binding on the root view.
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
        // Nothing is stored, but every id is reported as set.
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
            // No expressions exist, so the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
