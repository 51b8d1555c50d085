/*
 * Concrete binding for the free-read timer screen. It maps twelve ids to slots 1 to 12, with a
 * constraint-layout root in slot 0, resolves them into a 13-slot array, and passes each view to
 * the parent constructor cast to its field type. The layout binds no variables or observables, so
 * running the bindings only clears the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalActivityFreeReadTimerBindingImpl extends PersonalActivityFreeReadTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here fix the indices used below. For example, R.id.comp_status maps to slot
        // 12, and bindings[12] is the first argument because compStatus is the parent's first view
        // parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeaderBg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvFreeReadTitle, 3);
        sViewsWithIds.put(R.id.tvFreeReadDesc, 4);
        sViewsWithIds.put(R.id.tvFreeReadTimer, 5);
        sViewsWithIds.put(R.id.tvWatchAd, 6);
        sViewsWithIds.put(R.id.vContent, 7);
        sViewsWithIds.put(R.id.tabBar, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.vBtm, 10);
        sViewsWithIds.put(R.id.tvOpenVip, 11);
        sViewsWithIds.put(R.id.comp_status, 12);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalActivityFreeReadTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root slot 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalActivityFreeReadTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivBack (slot
        // 2) comes before ivHeaderBg (slot 1), and vBtm (slot 10) comes before vContent (slot 7).
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[8]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[11]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (com.dz.foundation.ui.widget.DzView) bindings[7]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The dirty field starts with all bits set, so this is true before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates to run, so executing the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
