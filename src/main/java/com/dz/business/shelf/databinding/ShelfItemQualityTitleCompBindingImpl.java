/*
 * Connects the four views of a quality-title row to the fields of its parent binding: the
 * container, a left line, the title text and a right line. The constructor maps the roots into an
 * array using the static id table, then tags the roots and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings set, report and clear one flag under the instance lock,
 * and executeBindings sets no view properties.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.shelf.R;

/**
* <p><b>Package:</b> com.dz.business.shelf.databinding </p>
* <p><b>Classname:</b> ShelfItemQualityTitleCompBindingImpl </p>
*/
public class ShelfItemQualityTitleCompBindingImpl extends ShelfItemQualityTitleCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is left for the tagged
        // root container. For example, tv_title maps to 2, so bindings[2] is later cast to
        // DzTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_left_line, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_right_line, 3);
    }

    /**
     * -1L has every bit set, so the binding reports pending work from creation until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ShelfItemQualityTitleCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the slot count: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ShelfItemQualityTitleCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the marker tag on the container after mapBindings has used it to place the
        // container in slot 0.
        this.qualityTitleContainer.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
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
