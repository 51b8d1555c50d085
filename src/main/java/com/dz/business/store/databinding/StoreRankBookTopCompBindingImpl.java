/*
 * Implements the rank-book top binding for a layout given as root views. It exposes a
 * DayOrMonthView and a title text view, both located in one pass by mapBindings. The constructor
 * clears their tags, records the binding on the roots and marks it dirty. No variables exist, so
 * rebinding only resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreRankBookTopCompBindingImpl extends StoreRankBookTopCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public StoreRankBookTopCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // A bindings array of size 2 holds the title in slot 0 and the day-or-month view in slot 1.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private StoreRankBookTopCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The superclass takes dayMonthView first, so slot 1 is passed before slot 0.
    super(bindingComponent, roots[0], 0, (com.dz.business.store.view.DayOrMonthView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    // Clears the marker tags left on the two views once they are located.
    this.dayMonthView.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit and a rebind request. hasPendingBindings stays true until
        // executeBindings clears the bit.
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
