/*
 * Builds the shelf fragment binding. mapBindings places the root and three views found by ID into
 * a four-slot array, and the three public fields come from slots 1 to 3. The root
 * DzConstraintLayout is kept in a private field, because the abstract class declares no field for
 * it. A rebind is scheduled at the end of construction and only clears the dirty flag.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;
import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class Style3ShelfFragmentBindingImpl extends Style3ShelfFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three IDs take slots 1 to 3, and slot 0 is the root, so the array size passed below
        // is 4.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.drv, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
    }
    // views
    @NonNull
    private final DzConstraintLayout rootLayout;

    public Style3ShelfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Style3ShelfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes bottomLayout, drv and refreshLayout in that order, so the slots go
        // in as 3, 2 and 1.
        super(bindingComponent, root, 0
            , (ShelfEditPanelComp) bindings[3]
            , (DzRecyclerView) bindings[2]
            , (DzSmartRefreshLayout) bindings[1]
            );
        // Slot 0 is the root view, which only this class keeps a reference to.
        this.rootLayout = (DzConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding after the root's own mapping tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag after construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted and ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
