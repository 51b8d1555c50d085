/*
 * Builds the binding for splash_dialog_privacy_policy_hold from a single root and keeps a dirty
 * flag that has nothing to push to the views. sViewsWithIds gives the five child ids their slots 1
 * to 5, and slot 0 is the root. The root has no public field of its own, so it is kept privately
 * only to clear its tag. invalidateAll sets the flag and executeBindings clears it.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;

public class SplashDialogPrivacyPolicyHoldBindingImpl extends SplashDialogPrivacyPolicyHoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must stay in line with the bindings indices cast in the constructor
        // below.
        sViewsWithIds.put(R.id.cl_tips, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tv_determine, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SplashDialogPrivacyPolicyHoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots means the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SplashDialogPrivacyPolicyHoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so the
        // slots are read as 1, 3, 5, 4, 2.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The children are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout. Any nonzero value means a rebind is pending.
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
        // There are no variables, so every id returns true and the value is ignored.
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
            // Clearing the flag is the whole rebind, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
