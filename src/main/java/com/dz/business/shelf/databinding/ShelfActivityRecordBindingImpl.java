/*
 * Binds shelf_activity_record to its views. The public constructor has ViewDataBinding.mapBindings
 * walk the view tree into an eight-slot array, with the root in slot 0 and the views listed in
 * sViewsWithIds in slots 1 to 7. The private constructor then casts each slot into the matching
 * parent field. No values are bound to views here, so the dirty flag only records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ShelfActivityRecordBindingImpl extends ShelfActivityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array from mapBindings. The numbers must match the
     * indexes the private constructor reads; for example R.id.fl goes to slot 5, which becomes the
     * fl field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The root layout from slot 0, kept in its own field because the parent class has no field for
     * it.
     */
    @NonNull
    private final DzConstraintLayout mboundView0;
    /**
     * Zero means no rebind is pending. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public ShelfActivityRecordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: the root plus the seven ids registered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Applies nothing to any view and only clears the flag, so hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so no reported change is ever treated as needing a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabBar, 2);
        sViewsWithIds.put(R.id.tvEdit, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.fl, 5);
        sViewsWithIds.put(R.id.flPush, 6);
        sViewsWithIds.put(R.id.read_record_delete, 7);
    }

    private ShelfActivityRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the parent constructor's order, not slot order: slot 5 to fl, 6 to
        // flPush, 7 to readRecordDelete, 2 to tabBar, 1 to titleBar, 3 to tvEdit and 4 to vp.
        super(dataBindingComponent, view, 0, (DzFrameLayout) objArr[5], (DzFrameLayout) objArr[6], (ReadRecordDeleteComp) objArr[7], (DzTabBar) objArr[2], (DzTitleBar) objArr[1], (DzTextView) objArr[3], (ViewPager2) objArr[4]);
        // -1 sets every flag bit before invalidateAll sets the value to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) objArr[0];
        this.mboundView0 = dzConstraintLayout;
        // Clears the root's tag. setRootTag then records this binding on the root view so later
        // lookups on that view return it.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
