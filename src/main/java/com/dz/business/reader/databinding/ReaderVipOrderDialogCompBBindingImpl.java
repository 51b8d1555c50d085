/*
 * Constructs the VIP order dialog B binding by having mapBindings collect ten views into slots.
 * The root constraint layout goes into slot 0 by its tag, and the other nine go into slots 1 to 9
 * through the id table. The dialog has no binding variables or observable fields, so after
 * construction its only state is a dirty flag that a single rebind clears.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderVipOrderDialogCompBBindingImpl extends ReaderVipOrderDialogCompBBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ns_recharge, 3);
        sViewsWithIds.put(R.id.comp_recharge, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        // Example: the divider with id dzBottomLine goes to slot 6, which the constructor passes
        // as the dzBottomLine argument cast to DzView.
        sViewsWithIds.put(R.id.dzBottomLine, 6);
        sViewsWithIds.put(R.id.comp_agreement_root, 7);
        sViewsWithIds.put(R.id.btn_action, 8);
        sViewsWithIds.put(R.id.ivHand, 9);
    }

    private long mDirtyFlags = -1L;

    public ReaderVipOrderDialogCompBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots match the indices 0 to 9 in use.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }

    private ReaderVipOrderDialogCompBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzButton) bindings[8], (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5], (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0], (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[7], (com.dz.business.reader.ui.component.order.OrderVipRechargeComp) bindings[4], (com.dz.foundation.ui.widget.DzView) bindings[6], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.widget.DzImageView) bindings[9], (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
        // Only clRoot was matched by tag, so only its binding tag is cleared.
        this.clRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, since the flag starts
     * nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
