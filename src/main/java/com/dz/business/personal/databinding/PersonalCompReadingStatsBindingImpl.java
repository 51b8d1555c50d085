/*
 * Concrete binding for the reading statistics layout with one ConstraintLayout root. A static
 * table maps each view id to a slot, mapBindings fills a six-slot array from the view tree, and
 * the constructor hands slots 1 to 5 to the parent fields and keeps slot 0 as the root. The layout
 * has no variables, so the dirty flag only marks a pending rebind, which executeBindings clears.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

/**
 * @Description 阅读统计
 */
@SuppressWarnings("all")
public class PersonalCompReadingStatsBindingImpl extends PersonalCompReadingStatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table puts compDayTime in slot 1, compMonthTime in 2, tvDivider in 3, compReward
        // in 4 and tvRecharge in 5, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compDayTime, 1);
        sViewsWithIds.put(R.id.compMonthTime, 2);
        sViewsWithIds.put(R.id.tvDivider, 3);
        sViewsWithIds.put(R.id.compReward, 4);
        sViewsWithIds.put(R.id.tvRecharge, 5);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * Starts at -1L (all bits); invalidateAll in the constructor resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PersonalCompReadingStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalCompReadingStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent parameters: reward is slot 4 but comes before
        // the divider in slot 3.
        super(bindingComponent, root, 0
            , (com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp) bindings[1]
            , (com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp) bindings[2]
            , (com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        // The root is bound through its tag, so the tag is cleared once it has been found.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, standing for a full rebind.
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
        // No variable is kept; any id and value give true.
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
            // Nothing is bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
