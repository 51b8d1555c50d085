/*
 * Concrete binding for the free-book layout. It finds the root constraint layout and the three
 * id-tagged children in one pass and hands the children to the base class. It keeps a dirty-flag
 * word even though there are no variables to apply. Because nothing is bound, executeBindings only
 * clears that word, so a rebind request leaves every view as it was.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class StoreCompColumnFreeBookBindingImpl extends StoreCompColumnFreeBookBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array filled by mapBindings. Slot 0 is the root,
     * so the children sit at 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final DzConstraintLayout mboundView0;

    public StoreCompColumnFreeBookBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 4 is the array size: the root plus three tagged children, which is the largest slot
        // index 3 plus one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private StoreCompColumnFreeBookBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (BookCoverComp) boundViews[1], (DzSingleTextView) boundViews[2], (DzSingleTextView) boundViews[3]);
        // -1 sets every bit and marks the binding dirty before invalidateAll narrows it to the
        // single bit 1.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) boundViews[0];
        this.mboundView0 = dzConstraintLayout;
        // The root's own tag is cleared before setRootTag stores this binding on the root view, so
        // the binding can later be looked up from that view.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used here. requestRebind then schedules executeBindings, which resets
            // the word to 0.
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
        // Returns true for any id while storing nothing, so a caller setting a variable sees
        // success but no view changes.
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
        // With zero observed fields, no change notification can mark this binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bookComp, 1);
        sparseIntArray.put(R.id.bookName, 2);
        sparseIntArray.put(R.id.tvWords, 3);
    }
}
