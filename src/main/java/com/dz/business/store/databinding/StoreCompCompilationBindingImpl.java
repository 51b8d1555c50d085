/*
 * Locates the compilation layout's views through a slot table and keeps the root card view
 * privately, since the superclass exposes only the five inner views. The layout has no variables
 * or observable fields, so binding comes down to a dirty flag that the constructor raises and
 * executeBindings clears.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreCompCompilationBindingImpl extends StoreCompCompilationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots run opposite to the cover numbering: compCover3 is slot 1 and compCover1 is slot 3,
    // and slot 0 is left for the root card.
    sViewsWithIds.put(R.id.compCover3, 1);
    sViewsWithIds.put(R.id.compCover2, 2);
    sViewsWithIds.put(R.id.compCover1, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public StoreCompCompilationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StoreCompCompilationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reads the slots back in superclass order: bindings[3] becomes compCover1, bindings[1]
    // becomes compCover3, and tvDesc comes from slot 5 before tvName from slot 4.
    super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[3]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[2]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tag the inflated root carried before setRootTag records this binding against the
    // root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Marks bindings pending and requests a rebind, as invalidateAll below describes.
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
