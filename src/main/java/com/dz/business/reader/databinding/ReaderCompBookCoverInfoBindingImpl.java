/*
 * Binds a layout that has more than one root view to typed view fields. mapBindings fills a
 * 15-slot array from all roots. Slots 9 to 14 come from the id table. Slots 0 to 8 have no id
 * entries and are the nine views whose tags the constructor clears. The first root becomes the
 * binding's root, setRootTag marks every root, and rebinding only sets and clears a dirty flag
 * without writing to any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderCompBookCoverInfoBindingImpl extends ReaderCompBookCoverInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 9 to 14 are keyed by id. The array size of 15 follows from slot 14 being the
        // highest.
        sViewsWithIds.put(R.id.tvScore, 9);
        sViewsWithIds.put(R.id.tvScoreUnit, 10);
        sViewsWithIds.put(R.id.tvReadCount, 11);
        sViewsWithIds.put(R.id.tvReadCountUnit, 12);
        sViewsWithIds.put(R.id.tvWords, 13);
        sViewsWithIds.put(R.id.tvWordsUnit, 14);
    }

    public ReaderCompBookCoverInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ReaderCompBookCoverInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The other roots are reached only through
        // setRootTag below.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Each of the nine views from slots 0 to 8 has its tag reset to null once its field holds
        // the reference. The id-mapped views in slots 9 to 14 are left untouched.
        this.llReadCount.setTag(null);
        this.llScore.setTag(null);
        this.llWords.setTag(null);
        this.tvReadCountLabel.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvWordsLabel.setTag(null);
        this.vReadCount.setTag(null);
        this.vScore.setTag(null);
        this.vWords.setTag(null);
        // Attaches this binding to every root in the array, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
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
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
