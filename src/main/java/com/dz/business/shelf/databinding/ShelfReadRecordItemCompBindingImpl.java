/*
 * Builds the concrete binding for the list-item layout from a single root view. The constructor
 * maps nine slots, casts slots 1 to 8 into the base fields and keeps slot 0, the root, in a
 * private field. After tagging the root it calls invalidateAll, which schedules a binding pass.
 * That pass only clears the dirty flag, because there are no variables or observed fields.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ShelfReadRecordItemCompBindingImpl extends ShelfReadRecordItemCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 8; slot 0 is the root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cover, 1);
        sViewsWithIds.put(R.id.iv_book, 2);
        sViewsWithIds.put(R.id.tv_corner, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_book_chapter, 5);
        sViewsWithIds.put(R.id.tvBookHigh, 6);
        sViewsWithIds.put(R.id.tv_continue_read, 7);
        sViewsWithIds.put(R.id.iv_selector, 8);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public ShelfReadRecordItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShelfReadRecordItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example slot 2 (iv_book) is passed first
        // and slot 1 (view_cover) last.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[2]
            , (DzImageView) bindings[8]
            , (DzTextView) bindings[5]
            , (DzSingleTextView) bindings[6]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[3]
            , (DzView) bindings[1]
            );
        // The root is kept here rather than in the base class because the base declares no field
        // for it.
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind schedules one pass after construction.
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
        // Always returns true and keeps nothing, since no variables exist for this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; until invalidateAll runs again, hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
