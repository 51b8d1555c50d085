/*
 * Implements the rank column binding for a layout given as root views. Two views are found by id
 * through a lookup map and two are found in fixed slots, all in one mapBindings pass. The
 * constructor clears the tags of the slot-found views, records the binding on the roots and marks
 * it dirty. No variables exist, so executeBindings only resets the flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreRankColumnCompBindingImpl extends StoreRankColumnCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.tabBar, 2);
    sViewsWithIds.put(R.id.tvAction, 3);
  }

  public StoreRankColumnCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // A size of 4 covers slots 0 to 3 for llTab, bookComp, tabBar and tvAction.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private StoreRankColumnCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots are reordered to fit the superclass parameters: bookComp comes from 1, llTab from 0,
    // tabBar from 2 and tvAction from 3.
    super(bindingComponent, roots[0], 0, (com.dz.business.store.ui.component.BookStyleGridRankComp) bindings[1], (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0], (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        );
    // Only the two views taken from fixed slots have their tags cleared. The id-mapped views are
    // left as they are.
    this.bookComp.setTag(null);
    this.llTab.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and requests a rebind, which executeBindings completes by
        // resetting the bit to 0.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
