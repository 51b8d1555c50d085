/*
 * Binds the store_comp_rank_banner_item layout, which has several top-level views instead of a
 * single root. All five views are located through binding tags, so no id table is needed. The
 * first top-level view serves as the base class's root, and the whole array is registered with
 * setRootTag. No variables or observed fields exist, so a binding pass only resets mDirtyFlags,
 * which invalidateAll and hasPendingBindings share under the object lock.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreCompRankBannerItemBindingImpl extends StoreCompRankBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means every bound view must carry a binding tag for mapBindings to find
        // it.
        sViewsWithIds = null;
    }

    // Layout with a merge root: bound from several top-level views
    public StoreCompRankBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Scans every top-level view and fills five slots, one for each bound view; no slot is set
        // aside for a container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreCompRankBannerItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots follow tag numbers while the arguments follow field order: ivCover is slot 0,
        // tvPos 1, tvName 2, tvDesc 3 and compTag 4, so compTag, passed first, reads the last
        // slot.
        super(bindingComponent, root[0], 0
            , (TagFlowLayoutComp) bindings[4]
            , (BookCoverComp) bindings[0]
            , (DzSingleTextView) bindings[3]
            , (DzSingleTextView) bindings[2]
            , (DzTextView) bindings[1]
            );
        // All five views were found by tag, so each one's tag is cleared once it is bound.
        this.compTag.setTag(null);
        this.ivCover.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPos.setTag(null);
        // Records this binding on each top-level view rather than only on root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass after the lock is released, so the scheduled pass does not run while
        // this thread still holds the lock.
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
        // Reports any variable id as set; nothing is stored, since this binding has no variable
        // fields.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
