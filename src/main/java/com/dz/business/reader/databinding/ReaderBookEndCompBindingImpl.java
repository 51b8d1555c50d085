/*
 * Concrete book-end binding that resolves the root container and both child components from an
 * array of top-level views, then keeps one dirty flag. No variables or observables are declared.
 * Setting variables and running bindings therefore change no view; they only report or clear
 * pending state.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookEndCompBindingImpl extends ReaderBookEndCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // Both children are found by id. Slot 0 is reserved for the root container, which is found by
    // its tag.
    sViewsWithIds.put(R.id.comp_status_root, 1);
    sViewsWithIds.put(R.id.comp_recommend_root, 2);
  }

  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public ReaderBookEndCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots: the root at 0, the status component at 1 and the recommend component at 2. The
    // superclass takes recommend first, so slots 2 and 1 are passed up in that swapped order.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ReaderBookEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.business.reader.ui.component.block.BookEndRecommendBookComp) bindings[2]
        , (com.dz.business.reader.ui.component.block.BookEndStatusComp) bindings[1]
        );
    // The root stays private because the base class offers no field for it; its lookup tag is
    // cleared on the next line.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
