/*
 * Concrete data binding for the interstitial background layout, with one view and no variables. A
 * single dirty bit drives the cycle: the constructor and invalidateAll set it and ask for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.lanvivio.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This layout declares no variables or observable fields, so nothing is ever rebound.
 */
public class InterstitialBgActivityBindingImpl extends InterstitialBgActivityBinding {
    private long mDirtyFlags = -1;

    public InterstitialBgActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // mapBindings fills an array sized for one bound view, and index 0 of that array is handed
        // to the base class as bg.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 1, null, null));
    }

    private InterstitialBgActivityBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        super(dataBindingComponent, views[0], 0, (FrameLayout) bindings[0]);
        this.bg.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
