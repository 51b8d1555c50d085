/*
 * Finds the title bar and content frame under a linear-layout root and tracks one dirty flag. The
 * constructor sets the flag through invalidateAll, and executeBindings clears it without touching
 * any view.
 */
package com.dz.business.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.web.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

/**
 * This layout declares no variables or observable fields, so nothing is ever rebound.
 */
public class WebActivityBindingImpl extends WebActivityBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final DzLinearLayout mboundView0;

    static {
        // Slot 0 is the root; the constructor reads bindings[1..2] by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.content_root, 2);
    }

    public WebActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Asks for three slots: the root plus the two ids in sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebActivityBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes slot 2 first as contentRoot and slot 1 second as titleBar, matching the parent's
        // parameter order rather than slot order.
        super(dataBindingComponent, root, 0, (DzFrameLayout) bindings[2], (DzTitleBar) bindings[1]);
        this.mboundView0 = (DzLinearLayout) bindings[0];
        // Clears the tag the root view got from the layout.
        this.mboundView0.setTag(null);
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
        // No observable fields are watched, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
