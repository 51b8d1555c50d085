/*
 * Builds the display dialog's binding from one or more top-level views, using roots[0] as the
 * binding root. It collects the root layout and the two id-tagged text views in a three-slot array
 * and passes the text views to the superclass in its parameter order. No variables are bound, so
 * the dirty flag only tracks whether a rebind is pending. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.dz.business.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.R;

public class DemoDisplayDialogBindingImpl extends DemoDisplayDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDesc, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public DemoDisplayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private DemoDisplayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes slot 2 (tv_close) first and slot 1 (tvDesc) second, matching the superclass's
        // close-then-description order.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to each top-level view in roots.
        setRootTag(roots);
        // Resets the all-ones start value to 0x1 and requests the first rebind.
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
            // Reports success for any variable id while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
