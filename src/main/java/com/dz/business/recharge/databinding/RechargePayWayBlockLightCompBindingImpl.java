/*
 * Binds the light pay-way block layout to its views. The public constructor walks the inflated
 * tree once with mapBindings and collects the root plus four id-carrying children into a five-slot
 * array, and the private constructor hands those slots to the superclass fields. The layout
 * declares no variables or observable fields, so a rebind only clears the dirty flag and writes
 * nothing to the views.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargePayWayBlockLightCompBindingImpl extends RechargePayWayBlockLightCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot index into the bindings array. Slot 0 is kept for the root, so
        // children start at 1, and the size passed to mapBindings (5) is the highest index plus
        // one.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_pay_way_name, 2);
        sViewsWithIds.put(R.id.tvStuckInfo, 3);
        sViewsWithIds.put(R.id.img_pay_select_tag, 4);
    }

    public RechargePayWayBlockLightCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargePayWayBlockLightCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local-field count, matching onFieldChange, which has nothing to observe.
        // Arguments follow the superclass parameter order, not slot order: slot 4
        // (img_pay_select_tag) is the second view argument.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Clears the marker tag mapBindings read from the root before setRootTag attaches this
        // binding to it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value makes hasPendingBindings report true.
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
        // Reports true for any id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
