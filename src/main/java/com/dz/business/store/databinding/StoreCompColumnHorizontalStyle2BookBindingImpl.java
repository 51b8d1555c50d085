/*
 * Concrete binding for the horizontal style-two book card, whose root is a CardView rather than a
 * constraint layout. The four tagged children are mapped in one pass and handed to the base class.
 * There are no variables or observed fields, so the dirty word only tracks whether a rebind is
 * pending. executeBindings sets that word back to 0 without touching any view.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public class StoreCompColumnHorizontalStyle2BookBindingImpl extends StoreCompColumnHorizontalStyle2BookBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;

    public StoreCompColumnHorizontalStyle2BookBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 5 is the root at slot 0 plus four children at slots 1 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StoreCompColumnHorizontalStyle2BookBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 3 is cast to a plain TextView while slots 2 and 4 are cast to DzSingleTextView.
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(dataBindingComponent, view, 0, (BookCoverComp) boundViews[1], (DzSingleTextView) boundViews[2], (TextView) boundViews[3], (DzSingleTextView) boundViews[4]);
        this.mDirtyFlags = -1L;
        // Slot 0 is always the root, which here is a CardView.
        CardView cardView = (CardView) boundViews[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        // Attaches this binding to the root view after the root's own tag was cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one used bit, so hasPendingBindings stays true until executeBindings runs.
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
        // Always returns false because no observable fields are tracked.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.compCover, 1);
        sparseIntArray.put(R.id.tvBookName, 2);
        sparseIntArray.put(R.id.tvDesc, 3);
        sparseIntArray.put(R.id.tvWords, 4);
    }
}
