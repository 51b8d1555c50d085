/*
 * Builds the unlock dialog binding from the views of an inflated layout. It puts the root and
 * three id-bearing views into numbered slots, passes the three views up as the parent's fields and
 * keeps the root layout privately. The only state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it and schedules a rebind, and executeBindings just clears it because nothing
 * is bound to data.
 */
package com.dz.business.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.ad.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class AdUnlockDialogCompBindingImpl extends AdUnlockDialogCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final DzConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_action, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public AdUnlockDialogCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // A slot count of 4 covers the root plus the three ids registered above.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 sets the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private AdUnlockDialogCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // The argument order must match the parent constructor: slot 3 is ivClose, slot 1 is ivTop
        // and slot 2 is tvAction, as registered in sViewsWithIds.
        super(dataBindingComponent, views[0], 0, (DzImageView) bindings[3], (DzImageView) bindings[1], (DzTextView) bindings[2]);
        DzConstraintLayout rootLayout = (DzConstraintLayout) bindings[0];
        this.mboundView0 = rootLayout;
        // The root's layout tag is only needed to choose this binding class. Clearing it after
        // mapping leaves the tag free.
        rootLayout.setTag(null);
        // Stores this binding on the root views so DataBindingUtil.getBinding can find it later.
        setRootTag(views);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }
}
