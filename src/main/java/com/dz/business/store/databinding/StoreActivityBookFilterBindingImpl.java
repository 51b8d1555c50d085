/*
 * Binds the book filter layout to a fixed set of views and keeps one dirty flag. No variables or
 * observable fields are handled, so a binding pass only clears the flag. The public constructor
 * locates the tagged views through mapBindings. The private constructor casts them into the base
 * class fields and queues the first pass.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreActivityBookFilterBindingImpl extends StoreActivityBookFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so a new object reports pending work. invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so there are 7
        // slots, the count given to mapBindings.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.cl_top_layer, 4);
        sViewsWithIds.put(R.id.tv_selected, 5);
        sViewsWithIds.put(R.id.bookFilterComp, 6);
    }

    public StoreActivityBookFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Pending whenever the flag is nonzero, read under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the binding dirty, then has the base class schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so every change is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Casts follow the slots in sViewsWithIds: 0 root ConstraintLayout, 1 title bar, 2 refresh
     * layout, 3 list, 4 top layer, 5 selected text, 6 filter component. The root tag is cleared,
     * setRootTag links the root back to this binding, and invalidateAll queues the first pass.
     */
    private StoreActivityBookFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BookFilterComp) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (DzSmartRefreshLayout) bindings[2], (DzRecyclerView) bindings[3], (DzTitleBar) bindings[1], (DzTextView) bindings[5]);
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
