/*
 * Fills the status binding's fields from the views of reader_book_end_status_comp, which can
 * arrive as several root views. mapBindings scans all of the roots into a six-slot array. Slot 0
 * is the clStatusSerial container, and the id table places the five other views at slots 1 to 5.
 * The first root becomes the binding's root. With no variables, the dirty-flag cycle is the only
 * state: set at construction and by invalidateAll, cleared by executeBindings.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderBookEndStatusCompBindingImpl extends ReaderBookEndStatusCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from view ids; slot 0 is left for the root container.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dz.business.reader.R.id.ivUncompleted, 1);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvUncompleted, 2);
        sViewsWithIds.put(com.dz.business.reader.R.id.llEndPushMore, 3);
        sViewsWithIds.put(com.dz.business.reader.R.id.ivEndPushMore, 4);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvEndPushMore, 5);
    }

    public ReaderBookEndStatusCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 is the array length: the root at slot 0 plus five mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndStatusCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, so an empty roots array throws
        // ArrayIndexOutOfBoundsException here.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            );
        // Slot 0 is both the root and a typed field, so its tag is reset through that field rather
        // than a separate root reference.
        this.clStatusSerial.setTag(null);
        // Attaches this binding to every view in roots, not just the first.
        setRootTag(roots);
        // Sets the flag and requests the first rebind.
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
            // True from construction, since the flag starts with all bits set, until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does, as no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
