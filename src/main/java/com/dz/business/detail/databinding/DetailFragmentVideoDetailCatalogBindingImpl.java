/*
 * Concrete binding for the catalog layout, with no variables or expressions. The public
 * constructor runs mapBindings over the tree, and the private one casts the array slots into the
 * superclass fields, tags the root and marks the binding dirty. Rebinding does nothing but clear
 * that dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class DetailFragmentVideoDetailCatalogBindingImpl extends DetailFragmentVideoDetailCatalogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so rvTopTab
   * takes slot 1 and drv takes slot 2, matching the casts below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rvTopTab, 1);
    sViewsWithIds.put(R.id.drv, 2);
  }

  // views
  @NonNull
  private final DzConstraintLayout boundView0;

  public DetailFragmentVideoDetailCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailFragmentVideoDetailCatalogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
        );
    this.boundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root, before setRootTag puts the
    // binding on it.
    this.boundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, which leads to executeBindings.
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
      // The switch has only a default branch, so any variableId returns true and the value is
      // ignored.
      switch (variableId) {
        default:
          return true;
        }
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is all a rebind does; afterwards hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
