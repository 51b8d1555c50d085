package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import android.widget.TextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Views: the root, cover (binding_1), rating, name, reading count (binding_2..binding_4), tag and title (binding_5, binding_6). The layout declares no variables, so nothing is ever rebound.
 */
public class ShelfBookItemRecCompBindingImpl extends ShelfBookItemRecCompBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views tagged binding_1..binding_6 in the layout.
        sViewsWithIds = new SparseIntArray();

    }

    public ShelfBookItemRecCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] roots) {
        // The layout is a merge with one root, which the component is inflated into.
        this(dataBindingComponent, roots[0], ViewDataBinding.mapBindings(dataBindingComponent, roots, 7, null, sViewsWithIds));
    }

    private ShelfBookItemRecCompBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (DzImageView) bindings[1], (DzTextView) bindings[2], (DzTextView) bindings[3], (DzTextView) bindings[4], (TextView) bindings[5], (DzTextView) bindings[6]);
        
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
