/*
 * Implements the filter binding: a static table assigns each of six view ids a slot from 1 to 6,
 * and mapBindings fills a seven-slot array from the root. The constructor hands the slots to the
 * parent in its parameter order and keeps slot 0, the ConstraintLayout root, privately. There are
 * no variables or observed fields, so the dirty flag is only set on construction or invalidateAll
 * and is cleared by executeBindings.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreBookFilterCompBindingImpl extends StoreBookFilterCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the parent's parameter order; for example, ivExpand sits in
        // slot 4 yet is the first view argument, and tagLayoutSex in slot 1 is the fourth.
        sViewsWithIds.put(R.id.tagLayoutSex, 1);
        sViewsWithIds.put(R.id.tagLayoutCategory, 2);
        sViewsWithIds.put(R.id.llExpand, 3);
        sViewsWithIds.put(R.id.ivExpand, 4);
        sViewsWithIds.put(R.id.tagLayoutWord, 5);
        sViewsWithIds.put(R.id.tagLayoutSort, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public StoreBookFilterCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreBookFilterCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[1]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; the flag set just before keeps
        // hasPendingBindings true until that pass runs.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Not used by this binding.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
