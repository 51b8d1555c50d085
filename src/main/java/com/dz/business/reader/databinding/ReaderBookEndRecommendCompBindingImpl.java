/*
 * Wraps the book-end recommendation layout in typed view fields. The public constructor has
 * mapBindings walk the view tree from root into a seven-slot array. Slot 0 holds the root, and the
 * id table fills slots 1 to 6. The private constructor then casts those slots into the superclass
 * fields. The layout has no variables or observed fields, so the only state is mDirtyFlags:
 * construction and invalidateAll set it and request a rebind, executeBindings just clears it, and
 * hasPendingBindings reports it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderBookEndRecommendCompBindingImpl extends ReaderBookEndRecommendCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dz.business.reader.R.id.clCard, 1);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvTitle, 2);
        sViewsWithIds.put(com.dz.business.reader.R.id.rvBooks, 3);
        sViewsWithIds.put(com.dz.business.reader.R.id.clGoStore, 4);
        sViewsWithIds.put(com.dz.business.reader.R.id.ivGoStore, 5);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvGoStore, 6);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public ReaderBookEndRecommendCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six mapped ids, one more than the highest index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndRecommendCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            );
        // The root has no field in the superclass, so it is held here.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a lookup of the binding from that view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so executeBindings runs once
        // after construction.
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
            // The field starts with every bit set, so a new instance reports pending work even
            // before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag is the whole rebind;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
