/*
 * Binds the views of the kandian section layout of the personal page. A static table maps ten view
 * ids to slots 1 to 10, and mapBindings fills an 11-slot array with the root in slot 0. The
 * constructor hands those views to the parent binding's fields. The only state is mDirtyFlags,
 * read and written under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;

public class Style3PersonalFragmentKandianBindingImpl extends Style3PersonalFragmentKandianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings fills every slot from sViewsWithIds alone.
        sIncludes = null;
        // Each slot number must stay between 1 and 10, because mapBindings is told the array holds
        // 11 entries and slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_kandian_title, 1);
        sViewsWithIds.put(R.id.tv_kandian_consume_record, 2);
        sViewsWithIds.put(R.id.tv_kandain_divider, 3);
        sViewsWithIds.put(R.id.layout_kandian_recharged_balance, 4);
        sViewsWithIds.put(R.id.tv_kandian_recharged_balance, 5);
        sViewsWithIds.put(R.id.tv_kandian_recharged_balance_hint, 6);
        sViewsWithIds.put(R.id.layout_kandian_reward_balance, 7);
        sViewsWithIds.put(R.id.tv_kandian_reward_balance, 8);
        sViewsWithIds.put(R.id.tv_kandian_reward_balance_hint, 9);
        sViewsWithIds.put(R.id.btn_kandian_recharge, 10);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public Style3PersonalFragmentKandianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten id slots, so adding an id to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Style3PersonalFragmentKandianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing observable is watched. Each cast reads the
        // slot its id got above: btn_kandian_recharge was put at 10, so bindings[10] becomes the
        // first view argument. A wrong index passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Slot 0 is always the root view that was passed in, here a DzConstraintLayout.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first rebind, so a new binding starts with
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 1 is the only bit set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view property is set here, so a rebind leaves the views as
            // they were inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
