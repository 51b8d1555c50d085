/*
 * Connects eight views of an inflated layout to the fields of
 * ReaderMenuSpeedRateDialogCompBinding. mapBindings fills an eight-slot array: slot 0 is found
 * through its binding tag and slots 1 to 7 through the resource ids in sViewsWithIds. The private
 * constructor then casts each slot to the type of its superclass field. mDirtyFlags is the only
 * state, and executeBindings clears it without changing any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.view.ReaderSwitchView;
import com.dz.business.reader.ui.view.SpeedGearView;

public class ReaderMenuSpeedRateDialogCompBindingImpl extends ReaderMenuSpeedRateDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor casts: tv_title at 1
        // becomes tvTitle and ivClose at 2 becomes ivClose, on through speedGearView at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvReset, 3);
        sViewsWithIds.put(R.id.tvRate, 4);
        sViewsWithIds.put(R.id.tvSwitchDesc, 5);
        sViewsWithIds.put(R.id.switchView, 6);
        sViewsWithIds.put(R.id.speedGearView, 7);
    }

    public ReaderMenuSpeedRateDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private ReaderMenuSpeedRateDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 2 goes first
        // as ivClose and slot 0 second as menuBottom, so a wrong slot fails the cast with
        // ClassCastException.
        super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (SpeedGearView) bindings[7]
            , (ReaderSwitchView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // menuBottom is the only view located by tag, so it is the only one whose tag is cleared.
        this.menuBottom.setTag(null);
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
