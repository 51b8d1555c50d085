/*
 * Concrete binding that this module's mapper creates for recharge_vip_agreement_comp. The static
 * table puts each id in a slot of the array that mapBindings fills from the roots. The private
 * constructor reads slot 0 as the root layout and slots 1 to 3 as the parent's fields. After that
 * only the dirty flag changes, because executeBindings writes nothing into the views.
 */
package com.dz.business.bridge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bridge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * This layout declares no variables or observable fields, so nothing is ever rebound.
 */
public class RechargeVipAgreementCompBindingImpl extends RechargeVipAgreementCompBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A value of -1 sets all bits, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final DzConstraintLayout mboundView0;

    static {
        // Slot 0 is the root; the constructor reads bindings[1..3] by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_agreement_icon, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.view_click, 3);
    }

    public RechargeVipAgreementCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // Four slots are the root plus the three mapped ids. The array form lets the mapper pass
        // every root it was given.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 4, null, sViewsWithIds));
    }

    private RechargeVipAgreementCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // views[0] is taken as the root, which matches the mapper only checking the tag on
        // views[0].
        super(dataBindingComponent, views[0], 0, (DzTextView) bindings[1], (DzTextView) bindings[2], (DzView) bindings[3]);
        // The root must be a DzConstraintLayout. Any other root type fails this cast with
        // ClassCastException.
        DzConstraintLayout rootLayout = (DzConstraintLayout) bindings[0];
        this.mboundView0 = rootLayout;
        // Clears the layout tag read during mapping. setRootTag then records this binding on every
        // root in the array.
        rootLayout.setTag(null);
        setRootTag(views);
        // Marks everything dirty and schedules a rebind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag and leaves the views as they were inflated.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, and after invalidateAll, until the next
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind is called outside the lock, after the flag is set.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }
}
