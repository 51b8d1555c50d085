/*
 * Builds ReaderTtsCatalogActivityBinding from a single inflated root. mapBindings walks the tree
 * once and fills a fourteen-slot array, with the tagged root in slot 0 and the other thirteen
 * views in the slots that sViewsWithIds assigns to their ids. The private constructor casts each
 * slot to the field type the base constructor expects, clears the root's tag and schedules a first
 * rebind. The layout declares no variables, so executeBindings only clears the dirty flag and
 * onFieldChange reports no change.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.reader.R;
import com.dz.foundation.ui.view.fastscroll.FastScrollerBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderTtsCatalogActivityBindingImpl extends ReaderTtsCatalogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.llTotalChapter, 6);
        sViewsWithIds.put(R.id.tvCatalog, 7);
        sViewsWithIds.put(R.id.tvChapterDesc, 8);
        sViewsWithIds.put(R.id.tvSort, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.scrollBar, 12);
        sViewsWithIds.put(R.id.statusCom, 13);
    }

    public ReaderTtsCatalogActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one root slot plus the thirteen ids mapped above. Adding a view to the
        // map requires raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReaderTtsCatalogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzView) bindings[5]
            , (DzView) bindings[10]
            , (DzImageView) bindings[4]
            , (DzConstraintLayout) bindings[0]
            , (DzLinearLayout) bindings[6]
            , (DzConstraintLayout) bindings[2]
            , (DzRecyclerView) bindings[11]
            , (FastScrollerBar) bindings[12]
            , (StatusComponent) bindings[13]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[8]
            , (DzTextView) bindings[9]
            , (DzTextView) bindings[3]
            , (View) bindings[1]
            );
        // llBg is the root found in slot 0. Clearing the tag that mapBindings matched leaves the
        // view's tag free.
        this.llBg.setTag(null);
        setRootTag(root);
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
