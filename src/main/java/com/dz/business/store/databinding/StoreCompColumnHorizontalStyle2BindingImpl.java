/*
 * Concrete binding for the horizontal style-two layout. It finds the root constraint layout and
 * the recycler view in one mapping pass and passes the recycler to the base class. There are no
 * variables or observed fields, so the dirty word only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class StoreCompColumnHorizontalStyle2BindingImpl extends StoreCompColumnHorizontalStyle2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final DzConstraintLayout mboundView0;

    public StoreCompColumnHorizontalStyle2BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array size 2 covers the root at slot 0 and rv at slot 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private StoreCompColumnHorizontalStyle2BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (DzRecyclerView) boundViews[1]);
        // All bits are set here; invalidateAll below replaces this with 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) boundViews[0];
        this.mboundView0 = dzConstraintLayout;
        // The root's tag is cleared before setRootTag so the root can carry this binding instead.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true between invalidateAll and the next executeBindings, and false after
            // that.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv, 1);
    }
}
