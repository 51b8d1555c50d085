/*
 * Implements the pendant binding for a layout given as an array of root views. ivClose is taken
 * from slot 0 and ivPendant from slot 1. After clearing both views' tags and recording the binding
 * on the roots, the constructor marks the binding dirty. With no variables or observed fields,
 * executeBindings only resets that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StorePendantBindingImpl extends StorePendantBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public StorePendantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // A size of 2 matches the two views. With no id map, the views are found only through their
    // slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private StorePendantBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // ivClose comes from slot 0 and ivPendant from slot 1, matching the superclass parameter
    // order.
    super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[0], (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        );
    // Both located views have their marker tags cleared before the binding is recorded on the
    // roots.
    this.ivClose.setTag(null);
    this.ivPendant.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit and requests a rebind. executeBindings later resets the bit to
        // 0.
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
