/*
 * Builds the concrete binding for personal_continue_pay_comp. A static table gives each view id an
 * array slot, mapBindings fills the slots from the inflated views, and the constructor casts each
 * slot into the field the base class expects. The layout binds no variables, so the dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class PersonalContinuePayCompBindingImpl extends PersonalContinuePayCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so ids start at 1. The array size of 8 passed to
        // mapBindings is this table's seven entries plus the root.
        sViewsWithIds.put(R.id.ivBookCover, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.vLine, 3);
        sViewsWithIds.put(R.id.tvCountDown, 4);
        sViewsWithIds.put(R.id.ivFlash, 5);
        sViewsWithIds.put(R.id.tvPay, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public PersonalContinuePayCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private PersonalContinuePayCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the field names alphabetically, not slot order. For example,
        // R.id.ivArrow was given slot 7, so bindings[7] comes first as ivArrow. A cast throws
        // ClassCastException if the layout changes that view's class.
        super(bindingComponent, roots[0]
            , 0
            , (DzImageView) bindings[7]
            , (DzImageView) bindings[1]
            , (DzImageView) bindings[5]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[2]
            , (DzView) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the roots.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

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
