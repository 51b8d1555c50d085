/*
 * Builds the main shelf screen binding from a single root view rather than a roots array. The
 * static table assigns six views to slots 1 to 6, mapBindings fills a seven-slot array, and the
 * constructor casts each slot into the parent's parameter list. Construction then clears the
 * root's marker tag, stores the binding on the root and marks it dirty. The flag methods under the
 * instance lock track only whether a rebind is pending, and executeBindings sets no view
 * properties.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.shelf.R;

/**
 * <p><b>Package:</b> com.dz.business.shelf.databinding </p>
 * <p><b>Classname:</b> ShelfMainFragmentBindingImpl </p>
 */
public class ShelfMainFragmentBindingImpl extends ShelfMainFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the tagged root, which becomes clShelfMain. For example, R.id.vp
        // maps to 5, so bindings[5] is cast to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.tabBar, 3);
        sViewsWithIds.put(R.id.shelfTopBarActionsComp, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.pendant, 6);
    }

    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

        public ShelfMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 7 slots: the root plus the six ids above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShelfMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, pendant is
        // slot 6 but comes third, and tabBar (slot 3) precedes topShadow (slot 1).
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.shelf.ui.component.ShelfPendantComp) bindings[6]
            , (com.dz.business.shelf.ui.component.ShelfTopBarActionsComp) bindings[4]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Removes the marker tag that let mapBindings place the root in slot 0.
        this.clShelfMain.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so a freshly built binding reports pending work.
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
}
