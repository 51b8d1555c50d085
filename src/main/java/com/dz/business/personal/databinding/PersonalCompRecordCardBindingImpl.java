/*
 * Concrete binding for the reading record card, rooted in a ConstraintLayout. A static id table
 * maps six views to slots 1 to 6, mapBindings builds a seven-slot array from the tree, and the
 * constructor passes those views to the parent and keeps slot 0 as the root. No variables or
 * observed fields exist, so the dirty flag only tracks a pending rebind pass.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

/**
 * @Description 阅读记录卡片组件
 */
@SuppressWarnings("all")
public class PersonalCompRecordCardBindingImpl extends PersonalCompRecordCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table: vTitle 1, tvTitle 2, tvMore 3, rvRecord 4, llDefault 5,
        // tvGoTheater 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMore, 3);
        sViewsWithIds.put(R.id.rvRecord, 4);
        sViewsWithIds.put(R.id.llDefault, 5);
        sViewsWithIds.put(R.id.tvGoTheater, 6);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * Begins with every bit set until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public PersonalCompRecordCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root and six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalCompRecordCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the parent parameters, which start with llDefault
        // from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // Slot 0 is the root, found by tag; its tag is cleared right after.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, leaving the binding dirty until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the first -1L, counts as pending.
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
        // Clears the flag and sets no view values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
