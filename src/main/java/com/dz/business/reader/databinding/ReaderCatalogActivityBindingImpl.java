/*
 * Fills the catalog screen's binding with its views. The screen has a top component, a
 * chapter-count row, a sort label, a chapter list with a fast-scroll bar, a batch-load row with a
 * progress view, and a status component. mapBindings fills a fifteen-slot array, with the root
 * container at slot 0 and the id table placing fourteen views at slots 1 to 14. The private
 * constructor casts those slots into the superclass fields. There are no variables, so the dirty
 * flag is the only state: set at construction and by invalidateAll, cleared by executeBindings.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderCatalogActivityBindingImpl extends ReaderCatalogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order of this table, not the superclass field order; slot 0 stays free for
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dz.business.reader.R.id.viewBg, 1);
        sViewsWithIds.put(com.dz.business.reader.R.id.rootLayout, 2);
        sViewsWithIds.put(com.dz.business.reader.R.id.compTop, 3);
        sViewsWithIds.put(com.dz.business.reader.R.id.llTotalChapter, 4);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvGong, 5);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvTotalChapter, 6);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvZhang, 7);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvSort, 8);
        sViewsWithIds.put(com.dz.business.reader.R.id.rv, 9);
        sViewsWithIds.put(com.dz.business.reader.R.id.scrollBar, 10);
        sViewsWithIds.put(com.dz.business.reader.R.id.llBatchLoad, 11);
        sViewsWithIds.put(com.dz.business.reader.R.id.tvBatchLoad, 12);
        sViewsWithIds.put(com.dz.business.reader.R.id.loadProgress, 13);
        sViewsWithIds.put(com.dz.business.reader.R.id.statusCom, 14);
    }

    public ReaderCatalogActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are passed in superclass parameter order, not slot order. bindings[3] comes first
        // and bindings[0] third, and slot 0 ends up in the field cleared below as llBg. Swapping
        // an index puts a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.business.reader.ui.component.CatalogTopComp) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.business.reader.ui.component.BatchLoadProgressView) bindings[13]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
            , (com.dz.foundation.ui.view.fastscroll.FastScrollerBar) bindings[10]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // llBg is the slot-0 root, so its tag is reset through that field.
        this.llBg.setTag(null);
        // Links the root view to this binding for later lookups from the view.
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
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
            // The flag starts with every bit set, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id returns true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is ever observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound values to write, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
