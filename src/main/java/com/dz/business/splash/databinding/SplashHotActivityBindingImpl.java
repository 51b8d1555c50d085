/*
 * Concrete binding for a single-root layout with no variables. mapBindings finds the root through
 * its tag in slot 0 and the two children by id through sViewsWithIds. The constructor then clears
 * the root's tag, tags the root with this binding and requests a first pass. mDirtyFlags, locked
 * on this, is the only mutable state, and executeBindings just zeroes it.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;

/**
 * Binding for splash_hot_activity. It has a single root and no variables.
 */
public class SplashHotActivityBindingImpl extends SplashHotActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots: the view with R.id.comp_splash_ad goes to slot 1 and R.id.iv_logo to
        // slot 2, so these children need no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comp_splash_ad, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * All bits set at start, so a pass is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public SplashHotActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 for the children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashHotActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.splash.ui.component.SplashAdComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            );
        // The cast requires the layout's root to be a DzConstraintLayout; any other root type
        // throws ClassCastException here.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's tag served only for mapping.
        this.mboundView0.setTag(null);
        // Takes a single View root, where the bindings built from a View[] take roots.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the dirty bit.
            mDirtyFlags = 0;
        }
    }
}
