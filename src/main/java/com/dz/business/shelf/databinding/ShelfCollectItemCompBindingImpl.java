/*
 * Builds the concrete binding for shelf_collect_item_comp. It walks the inflated tree once,
 * collects the tagged views into a six-slot array and hands them to the parent constructor. The
 * layout has no variables and no observed fields, so a rebind only clears a dirty flag, and the
 * views keep whatever values callers set on them.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Views: the root (clRoot), cover, select mark, shadow (binding_1..binding_3), name and progress (binding_4, binding_5). The layout declares no variables, so nothing is ever rebound.
 */
public class ShelfCollectItemCompBindingImpl extends ShelfCollectItemCompBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views tagged binding_1..binding_5 in the layout.
        sViewsWithIds = new SparseIntArray();

    }

    public ShelfCollectItemCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Null means the layout includes no other layouts; the empty sViewsWithIds means no view
        // is picked up by its id alone.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShelfCollectItemCompBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (DzConstraintLayout) bindings[0], (DzImageView) bindings[1], (DzImageView) bindings[2], (DzImageView) bindings[3], (DzTextView) bindings[4], (DzTextView) bindings[5]);
        ((DzConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so later lookups from the view find it; the root's
        // layout tag was cleared just before this.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
