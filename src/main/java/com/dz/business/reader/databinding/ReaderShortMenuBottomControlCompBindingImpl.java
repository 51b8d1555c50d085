/*
 * Builds the bottom control bar binding from root views. mapBindings fills twelve slots: slots 4
 * to 11 come from view ids through sViewsWithIds, and slots 0 to 3 come from binding tags. The
 * private constructor casts the slots into the parent's icon, container and label fields, clears
 * the container tags and registers on the roots. A dirty flag, guarded by this object's lock,
 * drives hasPendingBindings, and executeBindings only clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderShortMenuBottomControlCompBindingImpl extends ReaderShortMenuBottomControlCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Icons and labels are found by resource id, each pair in adjacent slots. For example,
        // ivCatalog is slot 4 and tvCatalog is slot 5. The containers are not listed and occupy
        // the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.ivCatalog, 4);
        sViewsWithIds.put(R.id.tvCatalog, 5);
        sViewsWithIds.put(R.id.ivProgress, 6);
        sViewsWithIds.put(R.id.tvProgress, 7);
        sViewsWithIds.put(R.id.ivNight, 8);
        sViewsWithIds.put(R.id.tvNight, 9);
        sViewsWithIds.put(R.id.ivMenuSetting, 10);
        sViewsWithIds.put(R.id.tvMenuSetting, 11);
    }
    /**
     * All bits set initially, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ReaderShortMenuBottomControlCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 slots: four tagged containers in 0 to 3 plus the eight id-mapped views in 4 to 11.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuBottomControlCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order. For example, ivMenuSetting comes from slot 10
        // but is the second argument, and llProgress comes from slot 1 but is the eighth. Any
        // change to the id map must be mirrored in these indices.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            );
        // Only the four containers are found by tag, so only their tags are cleared. The id-mapped
        // icons and labels are left as they are.
        this.llCatalog.setTag(null);
        this.llMenuSetting.setTag(null);
        this.llNight.setTag(null);
        this.llProgress.setTag(null);
        // Stores this binding on each root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock, like every other access to mDirtyFlags.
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
        // Accepts any variable id and stores nothing, since no view reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag and touches no view. The icons and labels keep whatever the layout or
        // other code has set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
