/*
 * Concrete binding for the horizontal single-book layout, built over an array of root views.
 * mapBindings fills a three-slot array, and its slots are handed to the parent as cover, title and
 * reader count. Each view's tag is cleared, the roots are tagged with this binding, and a first
 * pass is queued. Because no variables or observed fields exist, executeBindings only clears the
 * dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleHorizontal1CompBindingImpl extends StoreBookStyleHorizontal1CompBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public StoreBookStyleHorizontal1CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Array size 3 matches the three tagged views; slots 0, 1 and 2 are filled from each
        // view's tag index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleHorizontal1CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order lines up with the parent's parameter order here: 0 is the cover, 1 is the
        // title, 2 is the reader count.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            );
        // All three views were found by tag, so each needs its marker cleared; views found by id
        // would not.
        this.ivBookCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvReaderNum.setTag(null);
        // Tagging every root lets a later bind call on any root return this instance.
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
        // No variable is stored; the call returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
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
}
