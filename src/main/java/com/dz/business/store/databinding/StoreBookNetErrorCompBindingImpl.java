/*
 * Implements the network error binding: a static table places iv_icon, tv_tips and btn_action in
 * slots 1 to 3, and mapBindings fills a four-slot array from the root. The constructor passes
 * those views to the parent and keeps slot 0, the DzRelativeLayout root, privately. Lacking
 * variables and observed fields, it only marks itself dirty on construction or invalidateAll, and
 * executeBindings clears the flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreBookNetErrorCompBindingImpl extends StoreBookNetErrorCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public StoreBookNetErrorCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreBookNetErrorCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so btnAction from slot 3 comes first, then ivIcon
        // from slot 1 and tvTips from slot 2.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Not used by this binding.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
