/*
 * Binding for category_bottom_brand, built from an array of root views rather than a single view.
 * Only a linear layout in slot 0 is mapped, and the binding has no variables and no observed
 * fields.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryBottomBrandBindingImpl extends CategoryBottomBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public CategoryBottomBrandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // A count of 1 reserves only slot 0, which holds the linear layout cast below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private CategoryBottomBrandBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The base class treats roots[0] as its root view; DataBinderMapperImpl checks only the tag of
    // this first root.
    super(bindingComponent, roots[0], 0
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Takes the whole array, unlike the single-root bindings that pass one view.
    setRootTag(roots);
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

  /**
   * Accepts any variable id, stores nothing and returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The only work is clearing the dirty flag, so hasPendingBindings turns false afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
