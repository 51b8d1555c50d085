/*
 * Holds the typed views of the store rank fragment layout, filled once when the binding is built.
 * The public constructor walks the view tree with mapBindings into a 15-slot array, using
 * sViewsWithIds to put each id'd view at a fixed index. The private constructor then hands those
 * slots to the superclass by type. Nothing here is bound to data, so the flag methods only track
 * whether a rebind is pending, and executeBindings clears that flag without touching any view.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.RankBookTopComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzView;
import com.google.android.material.appbar.AppBarLayout;

public class StoreFragmentRankBindingImpl extends StoreFragmentRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Index 0 is kept for the root, so the 14
     * ids take 1 to 14 and the array size passed to mapBindings is 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.store_dzframelayout, 5);
        sViewsWithIds.put(R.id.rvLeftTab, 6);
        sViewsWithIds.put(R.id.vLeftCover, 7);
        sViewsWithIds.put(R.id.tabBar, 8);
        sViewsWithIds.put(R.id.storeRankTopComp, 9);
        sViewsWithIds.put(R.id.loadLayout, 10);
        sViewsWithIds.put(R.id.rvRankList, 11);
        sViewsWithIds.put(R.id.innerStatusCom, 12);
        sViewsWithIds.put(R.id.outStatusCom, 13);
        sViewsWithIds.put(R.id.outSubStatusCom, 14);
    }
    /**
     * Starts with every bit set, so a rebind is reported as pending even before the first
     * invalidateAll; any non-zero value means work is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DzFrameLayout mboundView0;

    public StoreFragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StoreFragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not index order, so each cast
        // must use the index from sViewsWithIds. For example, appBar is bindings[3] because
        // R.id.appBar maps to 3. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[2]
            , (StatusComponent) bindings[12]
            , (DzSmartRefreshLayout) bindings[10]
            , (StatusComponent) bindings[13]
            , (StatusComponent) bindings[14]
            , (DzSmartRefreshLayout) bindings[1]
            , (DzRecyclerView) bindings[6]
            , (DzRecyclerView) bindings[11]
            , (DzFrameLayout) bindings[5]
            , (RankBookTopComp) bindings[9]
            , (DzTabBar) bindings[8]
            , (DzView) bindings[4]
            , (View) bindings[7]
            );
        // The root frame layout sits at index 0 and is kept only here, because the superclass
        // receives no reference to it.
        this.mboundView0 = (DzFrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
