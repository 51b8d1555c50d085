/*
 * Concrete binding for the six-view book layout with a bottom row. It mixes two lookups: tvStatus
 * and tvAuthor are found by resource id into slots 4 and 5, and the other four views are found by
 * tag into slots 0 to 3 of a six-slot array. Only the tag-found views have their tags cleared. A
 * dirty-flag long under the object's lock is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreBookStyleSingle4CompBindingImpl extends StoreBookStyleSingle4CompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views registered here are located by id. Their slots, 4 and 5, come after
        // the four tag-located views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvAuthor, 5);
    }

    public StoreBookStyleSingle4CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
// Six slots: four from tags plus the two ids above.
this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
}
    private StoreBookStyleSingle4CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow base parameter order. For example, llBottom comes from slot 3 and tvAuthor
        // from slot 5, ahead of tvBookDesc from slot 2.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Tags are cleared only on the four views found by tag. tvStatus and tvAuthor were found
        // by id and are left as they are.
        this.ivBookCover.setTag(null);
        this.llBottom.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(roots);
        // Sets the flag to 0x1 after the fields exist and requests a rebind.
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
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view content is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
