/*
 * Builds the book item binding. mapBindings finds the root and eight views by ID and puts them in
 * a nine-slot array, and the private constructor routes each slot to its superclass field.
 * Construction then tags the root and schedules a rebind. Nothing is bound to data, so the rebind
 * only clears the dirty flag, and setVariable and onFieldChange ignore their input.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;
import com.nex3z.flowlayout.FlowLayout;

public class Style3ShelfBookItemCompBindingImpl extends Style3ShelfBookItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight IDs take slots 1 to 8 in the order listed, and slot 0 is the root, which is why
        // mapBindings is told the array size is 9.
        sViewsWithIds.put(R.id.iv_book, 1);
        sViewsWithIds.put(R.id.iv_left_shadow, 2);
        sViewsWithIds.put(R.id.tv_corner, 3);
        sViewsWithIds.put(R.id.tv_read_record, 4);
        sViewsWithIds.put(R.id.iv_shadow, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.fl_role, 8);
    }

    public Style3ShelfBookItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Style3ShelfBookItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the alphabetical constructor order: for example, flRole comes from
        // slot 8 (fl_role) and ivSelect from slot 6 (iv_select), so editing the ID table means
        // updating these indexes too.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (FlowLayout) bindings[8]
            , (DzImageView) bindings[1]
            , (DzView) bindings[2]
            , (DzImageView) bindings[6]
            , (DzView) bindings[5]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[4]
            );
        // clRoot is the root view in slot 0; its tag is cleared before setRootTag attaches this
        // binding to root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so plain assignment marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id yields true with no effect.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change notification is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing the flag, since no view has bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
