/*
 * Builds the concrete binding for personal_coupon_item from a single root view. A static table
 * assigns each of twelve view ids a slot from 1 to 12, and mapBindings walks the view tree into a
 * 13-slot array with the root in slot 0. The constructor then casts each slot into the base
 * class's fields. No variables or observed fields exist, so the dirty flag alone tracks whether a
 * rebind is pending, and executeBindings only resets it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class PersonalCouponItemBindingImpl extends PersonalCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bkg, 1);
        sViewsWithIds.put(R.id.vSemicircle, 2);
        sViewsWithIds.put(R.id.vAmountBg, 3);
        sViewsWithIds.put(R.id.tvCorner, 4);
        // Ids mix snake_case and camelCase, but each still lands in its camelCase field. For
        // example, R.id.tv_price gets slot 5, and bindings[5] is passed as tvPrice.
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
        sViewsWithIds.put(R.id.tv_limit_price, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tv_expire_date, 10);
        sViewsWithIds.put(R.id.iv_stamp, 11);
        sViewsWithIds.put(R.id.tvUse, 12);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public PersonalCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, so onFieldChange never has anything to handle. Each
        // cast picks its slot from the id table, not from the argument's position.
        super(bindingComponent, root, 0
            , (DzView) bindings[1]
            , (DzImageView) bindings[11]
            , (DzSingleTextView) bindings[4]
            , (DzTextView) bindings[9]
            , (DzTextView) bindings[10]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[8]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[12]
            , (DzView) bindings[3]
            , (DzView) bindings[2]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind, which keeps hasPendingBindings true
     * until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
