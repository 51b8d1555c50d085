/*
 * Implements the round-top binding for a layout given as root views. Unlike the other bindings it
 * exposes no public view fields and passes the superclass no views. It keeps only the root
 * DzLinearLayout in a private field, clears that view's tag, records the binding on the roots and
 * marks itself dirty. Rebinding changes nothing on the views and only resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreRoundTopCompBindingImpl extends StoreRoundTopCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public StoreRoundTopCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The single slot holds the root linear layout, so no id map is needed.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private StoreRoundTopCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The superclass receives only the component, the first root and a field count of 0, with no
    // view arguments.
    super(bindingComponent, roots[0], 0
        );
    // The root layout is held privately so that its marker tag can be cleared below.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit and schedules a rebind. hasPendingBindings reports true until
        // executeBindings resets the bit.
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
      // No expressions exist to evaluate, so resetting the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
