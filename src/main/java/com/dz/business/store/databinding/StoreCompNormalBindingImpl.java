/*
 * Binds the store_comp_normal layout, whose root is a CardView holding six id-addressed views.
 * mapBindings fills a seven-slot array: slot 0 is the root and slots 1 to 6 follow sViewsWithIds.
 * The constructor then reorders these slots into the base class's alphabetical parameter list. The
 * layout declares no variables, so executeBindings only clears mDirtyFlags, the lock-guarded state
 * read by hasPendingBindings.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public class StoreCompNormalBindingImpl extends StoreCompNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvScore, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        // Slot numbers follow the order of the views in the layout: cover 1, score 2, name 3,
        // description 4, status 5, rank 6, giving 7 slots together with the root.
        sViewsWithIds.put(R.id.tvRank, 6);
    }
    @NonNull
    private final CardView boundView0;

    public StoreCompNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreCompNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order while slots follow the id table; for example tvDesc is
        // passed second but reads slot 4, and tvRank is passed fourth but reads slot 6, so
        // swapping indices here would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (BookCoverComp) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (DzSingleTextView) bindings[6]
            , (DzSingleTextView) bindings[2]
            , (DzSingleTextView) bindings[5]
            );
        this.boundView0 = (CardView) bindings[0];
        // Clears only the root's binding tag; the six child views were located by id and keep
        // their tags.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until executeBindings runs.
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
        // Reports no change, consistent with the zero observed fields given to the base
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
