/*
 * Binds the book cover layout to typed view references. The static id table tells mapBindings
 * which slot of a 14-entry array each identified view lands in. The private constructor casts
 * those slots into the parent's view fields. The dirty-flag methods then run the rebind cycle:
 * invalidateAll sets a flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Nothing here writes content into any of the
 * views.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderCompBookCoverBindingImpl extends ReaderCompBookCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because the
        // constructor reads the root layout from it, and the highest slot, 13, is why the array
        // size below is 14. Adding a view needs both an entry here and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compCover, 1);
        sViewsWithIds.put(R.id.ivCoverShadow, 2);
        sViewsWithIds.put(R.id.ivCoverBg, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvBookName, 5);
        sViewsWithIds.put(R.id.tvAuthor, 6);
        sViewsWithIds.put(R.id.compBookDetailInfo, 7);
        sViewsWithIds.put(R.id.tvRank, 8);
        sViewsWithIds.put(R.id.flTag, 9);
        sViewsWithIds.put(R.id.tvDescTitle, 10);
        sViewsWithIds.put(R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.tvDescMore, 12);
        sViewsWithIds.put(R.id.vDescMore, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ReaderCompBookCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id tvDesc lands in slot 11 and is later cast to
        // ExpandableTextComp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. A slot given the
     * wrong type throws ClassCastException, and a slot swapped with one of the same type silently
     * assigns the wrong view to a field.
     */
    private ReaderCompBookCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.reader.ui.component.block.ReaderBookCoverInfoComp) bindings[7]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.ui.component.ExpandableTextComp) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.dz.business.base.view.DzSingleTextView) bindings[8]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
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
        // Clearing the flag is the entire bind step, because no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0. Each read and write shown holds this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
