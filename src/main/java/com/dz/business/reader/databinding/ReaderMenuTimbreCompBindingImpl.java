/*
 * Connects six views of an inflated layout to ReaderMenuTimbreCompBinding. mapBindings fills a
 * six-slot array, putting clTimbre into slot 0 by its tag and the other views into slots 1 to 5 by
 * resource id. The private constructor casts each slot into its field, including a
 * ConstraintLayout Group. mDirtyFlags alone tracks pending work, and executeBindings clears it
 * without changing any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMenuTimbreCompBindingImpl extends ReaderMenuTimbreCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 1 to 4 feed ivTimbre, tvTimbre, tvSwitch and ivArrow in that order. Slot 5 holds
        // group_switch, which the constructor casts to Group for groupSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_timbre, 1);
        sViewsWithIds.put(R.id.tv_timbre, 2);
        sViewsWithIds.put(R.id.tv_switch, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.group_switch, 5);
    }

    public ReaderMenuTimbreCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ReaderMenuTimbreCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Only clTimbre came from a tag, so only its tag is cleared before setRootTag marks the
        // roots as belonging to this binding.
        this.clTimbre.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, and requestRebind then asks for a later pass that
                // runs executeBindings.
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
}
