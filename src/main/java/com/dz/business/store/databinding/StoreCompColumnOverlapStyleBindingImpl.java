/*
 * Concrete binding for the overlap-style column. It maps the root constraint layout and four
 * tagged children in one pass, then reorders them into the base constructor's argument order.
 * There are no variables or observed fields, so the dirty word only marks a pending rebind, and
 * executeBindings clears it without changing any view.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class StoreCompColumnOverlapStyleBindingImpl extends StoreCompColumnOverlapStyleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the id order tvTitle 1, tvMore 2, tvSecondTitle 3, rvList 4, not the base
     * constructor's order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final DzConstraintLayout mboundView0;

    public StoreCompColumnOverlapStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 5 holds the root at slot 0 plus four children.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StoreCompColumnOverlapStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The base parameters rvList, tvMore, tvSecondTitle and tvTitle take slots 4, 2, 3 and 1.
        // Swapping two of these indices would cast the wrong view, for example a TextView to
        // DzRecyclerView, and throw.
        super(dataBindingComponent, view, 0, (DzRecyclerView) boundViews[4], (TextView) boundViews[2], (DzSingleTextView) boundViews[3], (DzSingleTextView) boundViews[1]);
        // -1 marks every bit dirty until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) boundViews[0];
        this.mboundView0 = dzConstraintLayout;
        // The root's tag is cleared so setRootTag can store this binding on the root.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id even though no variable is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only resets the flag; every view keeps whatever the layout or calling code set.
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
        sparseIntArray.put(R.id.tvTitle, 1);
        sparseIntArray.put(R.id.tvMore, 2);
        sparseIntArray.put(R.id.tvSecondTitle, 3);
        sparseIntArray.put(R.id.rvList, 4);
    }
}
