/*
 * Concrete binding for the book list group layout. Its root is a LinearLayout kept in a private
 * field, and the base class receives the three named views. No variables or observable fields are
 * handled. The dirty flag is set at construction and by invalidateAll, and executeBindings clears
 * it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class StoreActivityBookListGroupBindingImpl extends StoreActivityBookListGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set at creation mark the binding dirty. Later values are 1 after invalidateAll and
     * 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root LinearLayout from slot 0, which the base class does not expose.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots 1 to 3. Adding root slot 0 gives the 4 entries requested from mapBindings.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public StoreActivityBookListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has zeroed the flag.
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // True for every id, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Slot 2 is the refresh layout, 3 the list, 1 the title bar and 0 the root LinearLayout. The
     * root tag is cleared, setRootTag links this binding to the root, and invalidateAll requests
     * the first pass.
     */
    private StoreActivityBookListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DzSmartRefreshLayout) bindings[2], (DzRecyclerView) bindings[3], (DzTitleBar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
