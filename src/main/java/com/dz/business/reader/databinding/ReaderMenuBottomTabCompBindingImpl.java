/*
 * Concrete binding for the bottom tab bar, whose layout may have several top-level views. The
 * three tab containers are found by tag in slots 0 to 2, and the icons and labels are found by id
 * in slots 3 to 8. All nine views reach the parent as typed fields, and binding work is limited to
 * the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMenuBottomTabCompBindingImpl extends ReaderMenuBottomTabCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only icons and labels are listed here. The containers fill slots 0 to 2 from their tags:
        // llCatalog in slot 0, llTheme in 1 and llSetting in 2, matching the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCatalog, 3);
        sViewsWithIds.put(R.id.tvCatalog, 4);
        sViewsWithIds.put(R.id.ivTheme, 5);
        sViewsWithIds.put(R.id.tvTheme, 6);
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.tvSetting, 8);
    }
    private long mDirtyFlags = -1L;

    public ReaderMenuBottomTabCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: six from the id table plus the three tagged containers.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ReaderMenuBottomTabCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, so ivSetting comes second
        // here and reads slot 7.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the container tags that were used during lookup, leaving the view tags free.
        this.llCatalog.setTag(null);
        this.llSetting.setTag(null);
        this.llTheme.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings clears
        // the flag.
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
