/*
 * Binds a layout with a single divider view and handles its top-level views as an array. There is
 * no id table, so mapBindings fills a one-slot array using the view's binding tag. The private
 * constructor hands that view to the parent's divider field, clears its tag, tags the roots and
 * schedules a first rebind. executeBindings only clears the dirty bit, because there are no
 * variables or observed fields.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreDividerBook24CompBindingImpl extends StoreDividerBook24CompBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StoreDividerBook24CompBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // A count of 1 gives an array with exactly one slot, which holds the divider.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private StoreDividerBook24CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root, and the divider comes from slot 0.
    super(bindingComponent, roots[0], 0
        , (android.view.View) bindings[0]
        );
    this.divider.setTag(null);
    setRootTag(roots);
    // After this call mDirtyFlags is 1, and it stays nonzero until executeBindings runs.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
