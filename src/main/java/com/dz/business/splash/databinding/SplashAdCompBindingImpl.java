/*
 * Binds splash_ad_comp from an array of root views, so the layout can have more than one top-level
 * view. mapBindings fills 3 slots, and with no id map only views marked for binding can be placed.
 * The constructor clears those views' tags, tags the roots, and requests the first rebind. The
 * layout has no variables, so a rebind only clears the dirty flag.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SplashAdCompBindingImpl extends SplashAdCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public SplashAdCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SplashAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the root. Slot 0 goes to compSelfAd, 1 to compThirdAd and 2 to
        // bottomSpace.
        super(bindingComponent, roots[0], 0
            , (android.widget.Space) bindings[2]
            , (com.dz.business.splash.ui.component.SplashSelfAdComp) bindings[0]
            , (com.dz.business.splash.ui.component.SplashThirdAdComp) bindings[1]
            );
        // All three mapped views have their tags cleared, because each of them was placed through
        // mapping, none through an id.
        this.bottomSpace.setTag(null);
        this.compSelfAd.setTag(null);
        this.compThirdAd.setTag(null);
        // Tags every root, so the binding can be found again from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, and any nonzero value means a rebind is pending.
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
        // There are no variables, so every id returns true and the value is dropped.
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
            // Clears the flag, and hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
