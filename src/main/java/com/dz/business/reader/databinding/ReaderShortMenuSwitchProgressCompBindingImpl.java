/*
 * Binds a chapter-switch layout that holds a seek bar and two text views, has no variables or
 * expressions, and may span several root views. The constructor maps the three views and clears
 * their tags, and invalidateAll marks the binding dirty. executeBindings then only clears the
 * flags.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderShortMenuSwitchProgressCompBindingImpl extends ReaderShortMenuSwitchProgressCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Stays null because no view is found by resource id; all three views come from binding
        // tags in slots 0 to 2.
        sViewsWithIds = null;
    }

    public ReaderShortMenuSwitchProgressCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuSwitchProgressCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 goes to the seek bar, slot 2 to tvNext and slot 0 to tvPre.
        super(bindingComponent, roots[0], 0
            , (android.widget.SeekBar) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        this.sbSwitchChapter.setTag(null);
        this.tvNext.setTag(null);
        this.tvPre.setTag(null);
        // Tags every root in the array, not only roots[0], which is the one the parent keeps as
        // its root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, running the bindings only marks the binding
                // clean.
                mDirtyFlags = 0L;
        }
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
        // Returns true for any id even though the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
