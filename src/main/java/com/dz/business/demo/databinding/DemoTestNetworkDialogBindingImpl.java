/*
 * Concrete binding for demo_test_network_dialog that takes an array of root views rather than one.
 * It maps them into a four-slot array holding the root layout, the URL field, the action button
 * and the close button, and uses roots[0] as the binding's root. The layout has no variables or
 * expressions, so invalidateAll and executeBindings only set and clear a dirty flag under the
 * object's lock. As a result, hasPendingBindings reports whether a scheduled rebind has yet to
 * run.
 */
package com.dz.business.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.demo.R;

public class DemoTestNetworkDialogBindingImpl extends DemoTestNetworkDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_url goes to slot 1, btn_do to 2 and btn_close to 3. The constructor reads them in
        // reverse to match the parent's (btnClose, btnDo, etUrl) order.
        sViewsWithIds.put(R.id.et_url, 1);
        sViewsWithIds.put(R.id.btn_do, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public DemoTestNetworkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 4 slots: the root plus three id-mapped views, searched for across the
        // views in roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private DemoTestNetworkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, since only roots[0] is read here and becomes the
        // binding's root.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[3]
            , (com.dz.foundation.ui.widget.DzButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // The root layout has no public field. The plain tag used to find it during mapping is
        // cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Tags each view in roots with this binding, not just roots[0], so a lookup from any of
        // them finds it.
        setRootTag(roots);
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
        // The value is ignored, and true is returned for every id.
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
            // Clearing the flag is the whole bind step; no view changes.
            mDirtyFlags = 0;
        }
    }
}
