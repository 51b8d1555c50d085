/*
 * Builds the concrete top-bar binding from a layout with several root views. The constructor maps
 * six slots, casts them into the base fields and clears the tags of the three containers. It then
 * stores this binding on the roots and calls invalidateAll to schedule a pass. Nothing is bound,
 * so that pass only clears the dirty flag.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;

public class ShelfTopBarActionsBindingImpl extends ShelfTopBarActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 come from ids; slots 0 to 2 are not in this table, so mapBindings
        // fills them from the views' own tags.
        sViewsWithIds.put(R.id.iv_welfare, 3);
        sViewsWithIds.put(R.id.iv_read_record, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
    }

    public ShelfTopBarActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: the three tagged containers at 0 to 2 and the three images at 3 to 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ShelfTopBarActionsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; slot 0 becomes rlWelfare and slot 1 rlReadRecord.
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[4]
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[3]
            , (DzRelativeLayout) bindings[1]
            , (DzRelativeLayout) bindings[2]
            , (DzRelativeLayout) bindings[0]
            );
        // These three views were found by tag, so their tags are reset to null once mapping is
        // done.
        this.rlReadRecord.setTag(null);
        this.rlSearch.setTag(null);
        this.rlWelfare.setTag(null);
        setRootTag(roots);
        // Requests one binding pass after construction.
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
            // Returns true for any id without storing a value; no variables are declared.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, turning hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
