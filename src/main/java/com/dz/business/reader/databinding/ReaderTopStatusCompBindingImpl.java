/*
 * Fills ReaderTopStatusCompBinding's four view fields for a layout whose top level is an array of
 * root views rather than a single root. mapBindings walks every root and places each of the four
 * tagged views into a slot by its tag, because no id map is supplied. The constructor then casts
 * the slots to fields, clears the tags and records the roots. With no variables, the class tracks
 * a single dirty flag: invalidateAll raises it and asks for a rebind, and executeBindings lowers
 * it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import reader.xo.widgets.BatteryView;

public class ReaderTopStatusCompBindingImpl extends ReaderTopStatusCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ReaderTopStatusCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderTopStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. Slot 3 holds the battery view and slots 0 to 2
        // hold the three text views, passed in the order the base constructor expects.
        super(bindingComponent, roots[0], 0
            , (BatteryView) bindings[3]
            , (DzSingleTextView) bindings[0]
            , (DzSingleTextView) bindings[1]
            , (DzSingleTextView) bindings[2]
            );
        this.bvBattery.setTag(null);
        this.tvBookName.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTime.setTag(null);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
