/*
 * Concrete binding without variables. The constructor maps four tagged views into slots 0 to 3 and
 * passes all four to the superclass. It then clears every mapping tag, marks the roots as owned by
 * this binding and requests a pass. mDirtyFlags, changed only inside synchronized(this), is the
 * sole mutable state. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for splash_self_ad_comp. The layout is a merge, so the binding is built from a View[]; it has no
 * variables.
 */
public class SplashSelfAdCompBindingImpl extends SplashSelfAdCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is mapped by id alone; every slot comes from a binding_N tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All ones at first, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public SplashSelfAdCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, one per tagged view, and the constructor uses every one of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private SplashSelfAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 goes to clAction, 0 to ivMarketing, 2 to tvAction and 3 to tvCountDown. Each cast
        // throws if the tagged view has a different type.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // The tags served only for mapping.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Lets a later bind on these roots return this binding.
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
        // There are no variables, so the id is never checked and true comes back for any input.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to evaluate and only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
