/*
 * Binds a layout that is supplied as an array of root views and exposes its single text view,
 * tvLabel, taken from slot 0. The constructor clears the label's tag, records the binding on the
 * roots and marks itself dirty. There are no variables, so executeBindings only resets the dirty
 * flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreLabelCompBindingImpl extends StoreLabelCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-based lookups are needed, because the only view sits in slot 0 of a one-slot bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public StoreLabelCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private StoreLabelCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root becomes the binding's root view. The local field count is 0 because nothing
    // is observed.
    super(bindingComponent, roots[0], 0, (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    // Removes the marker tag from the label once mapBindings has located it.
    this.tvLabel.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit is enough because no variable exists. requestRebind leads to
        // executeBindings, which resets the bit to 0.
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
