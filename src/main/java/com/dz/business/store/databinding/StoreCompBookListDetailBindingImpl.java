/*
 * Concrete binding for the book list detail layout. The constructor runs mapBindings once over the
 * inflated tree to fill ten slots, casts them into the superclass fields and the
 * DzConstraintLayout root, then marks everything dirty. The dirty flag is the only mutable state
 * and is guarded by synchronized blocks. executeBindings clears it without touching views, because
 * there are no variables.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreCompBookListDetailBindingImpl extends StoreCompBookListDetailBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers come from this map, not from field order. compCover is slot 1 and vShelfClick
    // is slot 9, with slot 0 for the root, so mapBindings needs 10 slots.
    sViewsWithIds.put(R.id.compCover, 1);
    sViewsWithIds.put(R.id.vRight, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.flTag, 4);
    sViewsWithIds.put(R.id.tvRating, 5);
    sViewsWithIds.put(R.id.tvBookName, 6);
    sViewsWithIds.put(R.id.ivShelf, 7);
    sViewsWithIds.put(R.id.tvShelf, 8);
    sViewsWithIds.put(R.id.vShelfClick, 9);
  }
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public StoreCompBookListDetailBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private StoreCompBookListDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are reordered to match the superclass parameter list. For example, flTag is the
    // second argument but slot 4, and vRight is the eighth argument but slot 2.
    super(bindingComponent, root, 0
        , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
        , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (com.dz.business.base.view.DzSingleTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
        , (android.view.View) bindings[9]
    );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's lookup tag now that the reference is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Reads the flag under the same lock its writers use, so a reset by executeBindings on another
    // thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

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
