/*
 * Holds only the overlay's root layout and a one-bit dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the
 * instance's lock.
 */
package com.dz.business.ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

/**
 * This layout declares no variables, views with ids or observable fields, so nothing is ever
 * rebound.
 */
public class AdLoadingCompBindingImpl extends AdLoadingCompBinding {
    /**
     * Starting at -1, with all bits set, makes the binding count as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final DzConstraintLayout mboundView0;

    public AdLoadingCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // mapBindings with one slot collects only the root view, into bindings[0].
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 1, null, null));
    }

    private AdLoadingCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        super(dataBindingComponent, views[0], 0);
        DzConstraintLayout rootLayout = (DzConstraintLayout) bindings[0];
        this.mboundView0 = rootLayout;
        // Clears the layout tag the mapper matched on, now that the root has been mapped.
        rootLayout.setTag(null);
        setRootTag(views);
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
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id and value is accepted and ignored, since there is nowhere to store it.
        return true;
    }
}
