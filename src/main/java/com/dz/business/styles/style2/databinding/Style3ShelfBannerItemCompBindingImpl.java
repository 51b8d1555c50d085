/*
 * Builds the banner item binding from one inflated view tree. mapBindings finds the root plus five
 * views by ID and puts them in a six-slot array, and the private constructor hands those slots to
 * the superclass fields. Construction ends by scheduling a rebind, which only clears the dirty
 * flag because there are no variables, expressions or observed fields.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class Style3ShelfBannerItemCompBindingImpl extends Style3ShelfBannerItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to a slot in the bindings array; slot 0 is reserved for the root, so these
        // run 1 to 5 and the array size passed below is 6.
        sViewsWithIds.put(R.id.rl_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
    }

    public Style3ShelfBannerItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Style3ShelfBannerItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the alphabetical constructor: for example, ivCover comes from
        // slot 2 (iv_cover) and tvTitle from slot 3 (tv_title), so any change to the table above
        // must be mirrored here.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[2]
            , (DzConstraintLayout) bindings[0]
            , (DzRelativeLayout) bindings[1]
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[3]
            );
        // rlBanner is the root in slot 0; its tag is cleared before setRootTag attaches this
        // binding to root.
        this.rlBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings runs after construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id returns true without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole rebind is resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
