/*
 * Builds the timed unlock dialog binding by filling eight slots from the inflated views and
 * passing seven of them up as the parent's fields, keeping the root privately. Five views are
 * found by id through sViewsWithIds, and the two remaining child views are found by their binding
 * tags. The constructor therefore clears three tags: the root's and those of the two tag-found
 * views. mDirtyFlags is the only state, locked on this, and no data is bound, so executeBindings
 * only clears it.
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
import com.dz.foundation.ui.widget.DzView;

public class AdUnlockTimeDialogCompBindingImpl extends AdUnlockTimeDialogCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final DzView mboundView0;

    static {
        // Only slots 3 to 7 are found by id. Slots 1 and 2, which become clContent and ivClose,
        // are not listed here, so mapBindings fills them from the views' binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clRed, 3);
        sViewsWithIds.put(R.id.ivRedBg, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvUnlock, 6);
        sViewsWithIds.put(R.id.ivHand, 7);
    }

    public AdUnlockTimeDialogCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // A slot count of 8 covers root slot 0, tagged slots 1 and 2, and id slots 3 to 7.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here.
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
            // Sets the single dirty bit, then asks for a rebind outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private AdUnlockTimeDialogCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slots map to fields by position: 1 is clContent, 3 is clRed, 2 is ivClose, 7 is ivHand,
        // 4 is ivRedBg, 5 is tvDesc and 6 is tvUnlock.
        super(dataBindingComponent, views[0], 0, (DzConstraintLayout) bindings[1], (DzConstraintLayout) bindings[3], (DzImageView) bindings[2], (DzImageView) bindings[7], (DzImageView) bindings[4], (DzTextView) bindings[5], (DzTextView) bindings[6]);
        // These two views were found by tag, so their tags are cleared once mapped, as is the
        // root's below.
        this.clContent.setTag(null);
        this.ivClose.setTag(null);
        DzView rootView = (DzView) bindings[0];
        this.mboundView0 = rootView;
        rootView.setTag(null);
        // Attaches this binding to the root views so it can be looked up from them later.
        setRootTag(views);
        invalidateAll();
    }
}
