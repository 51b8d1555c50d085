/*
 * Concrete binding for the book list detail layout. Its outer FrameLayout goes to the base class
 * as rootView, so no private root field is needed. Variables and observable fields are not used.
 * executeBindings only clears the dirty flag that construction and invalidateAll set.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class StoreActivityBookListDetailBindingImpl extends StoreActivityBookListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 on creation so the first check reports pending work, then 1 after invalidateAll and 0
     * after executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 for the tagged views, with the root at 0. That matches the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.flTitleBar, 3);
        sViewsWithIds.put(R.id.ivDefaultTitleBar, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
    }

    public StoreActivityBookListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flag means pending. The read is synchronized like the writes.
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Sets the dirty flag, then asks the base class to schedule a binding pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private StoreActivityBookListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // From the slot order: 3 title bar container, 4 default title image, 1 refresh layout, 0
        // root, 2 list, 5 title bar. Clearing the root tag comes before setRootTag, and
        // invalidateAll queues the first pass.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[4], (DzSmartRefreshLayout) bindings[1], (FrameLayout) bindings[0], (DzRecyclerView) bindings[2], (DzTitleBar) bindings[5]);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
