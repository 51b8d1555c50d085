package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Views: the root, tv_delete (binding_1) and tv_exit_edit (binding_2). The layout declares no variables, so nothing is ever rebound.
 */
public class ShelfEditPanelCompBindingImpl extends ShelfEditPanelCompBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views tagged binding_1..binding_2 in the layout.
        sViewsWithIds = new SparseIntArray();

    }

    public ShelfEditPanelCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] roots) {
        // The layout is a merge with one root, which the component is inflated into.
        this(dataBindingComponent, roots[0], ViewDataBinding.mapBindings(dataBindingComponent, roots, 3, null, sViewsWithIds));
    }

    private ShelfEditPanelCompBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (DzTextView) bindings[1], (DzTextView) bindings[2]);
        
        ((DzConstraintLayout) bindings[0]).setTag(null);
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
