/*
 * Concrete binding for vipchannel_coupon_comp. The constructor maps the single root into a 5-slot
 * array. Slot 0 is the root DzLinearLayout and slots 1 to 4 are the views found by id, which are
 * passed to the parent constructor in its parameter order. With no variables or observable fields,
 * the dirty-flag methods only set and clear one bit.
 */
package com.dz.business.vipchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.vipchannel.R;

public class VipchannelCouponCompBindingImpl extends VipchannelCouponCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the id-mapped views start at 1. For example,
        // R.id.img_arrow maps to 4, and bindings[4] becomes imgArrow.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_content, 1);
        sViewsWithIds.put(R.id.rl_arrow_root, 2);
        sViewsWithIds.put(R.id.tv_coupon_money, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
    }
    /**
     * The root view is kept privately instead of as a public field, because the parent class
     * declares fields only for views with ids.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public VipchannelCouponCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipchannelCouponCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // The root was located by its binding tag; the tag is cleared once the view is captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view can find it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit, 0x1, because there are no variables with flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending; the read is under the same lock as the
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
