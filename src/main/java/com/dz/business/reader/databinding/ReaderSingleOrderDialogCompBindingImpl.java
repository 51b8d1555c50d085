/*
 * Binds a single-order dialog layout with a root container and sixteen child views. The child
 * views cover title, book name, price, amount, auto-pay check, recharge list, agreement and action
 * button. Only the root is tagged; every child is found by resource id and placed in slots 1 to
 * 16, which the constructor casts to the parent's typed fields. The binding has no variables or
 * expressions, so after construction its dirty flag is set once and executeBindings simply clears
 * it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderSingleOrderDialogCompBindingImpl extends ReaderSingleOrderDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Children are numbered from 1 because slot 0 is reserved for the tagged root view.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_price_title, 5);
        sViewsWithIds.put(R.id.tv_price_value, 6);
        sViewsWithIds.put(R.id.tv_price_unit, 7);
        sViewsWithIds.put(R.id.tv_amount_title, 8);
        sViewsWithIds.put(R.id.tv_amount_value, 9);
        sViewsWithIds.put(R.id.tv_amount_unit, 10);
        sViewsWithIds.put(R.id.comp_auto_pay_check, 11);
        sViewsWithIds.put(R.id.ns_recharge, 12);
        sViewsWithIds.put(R.id.comp_recharge, 13);
        sViewsWithIds.put(R.id.cl_bottom, 14);
        sViewsWithIds.put(R.id.comp_agreement_root, 15);
        sViewsWithIds.put(R.id.btn_action, 16);
    }
    // root view
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * Public entry point that takes the root views and builds the seventeen-slot array the private
     * constructor consumes.
     */
    public ReaderSingleOrderDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 17 is the root in slot 0 plus sixteen id-mapped views; it must exceed the
        // largest slot in sViewsWithIds, here 16.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ReaderSingleOrderDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each slot is cast to its field type here, so a layout view of a different class would
        // fail with a ClassCastException during construction.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[16]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[14]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[15]
            , (com.dz.business.reader.ui.component.order.AutoPayCheckComp) bindings[11]
            , (com.dz.business.reader.ui.component.order.RechargeComp) bindings[13]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // The root has no public field in the parent, so the binding keeps it in this private
        // field instead.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root is the only tagged view, so it is the only one whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit rather than all ones; any nonzero value is enough for
                // hasPendingBindings to report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // callers on different threads see a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes to observed fields never mark the binding
        // dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
