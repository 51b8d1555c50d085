/*
 * Implements the left rank tab binding for a layout given as root views, exposing one text view,
 * tvTabName, from slot 0. The constructor clears that view's tag, records the binding on the roots
 * and marks itself dirty. There are no variables or observed fields, so executeBindings only
 * resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreRankLeftTabCompBindingImpl extends StoreRankLeftTabCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public StoreRankLeftTabCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // A one-slot array is enough because the tab name view is the only bound view and no id map is
    // used.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private StoreRankLeftTabCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] is the binding root, and the local field count is 0 because nothing is observed.
    super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    // Clears the marker tag from the tab name view after mapBindings has located it.
    this.tvTabName.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit and a rebind request. hasPendingBindings stays true until executeBindings
        // clears the bit.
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
