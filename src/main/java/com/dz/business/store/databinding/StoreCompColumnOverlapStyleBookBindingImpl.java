/*
 * Builds the concrete binding for the column overlap layout: it locates the nine views that have
 * ids, plus the root, in one pass and hands them to the superclass constructor. The layout binds
 * no variables or observable fields, so the rebind cycle only moves a dirty flag. The constructor
 * sets the flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreCompColumnOverlapStyleBookBindingImpl extends StoreCompColumnOverlapStyleBookBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
    // root, so the ids use slots 1 to 9 and the array needs 10 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.compCoverBig, 1);
    sViewsWithIds.put(R.id.compCover1, 2);
    sViewsWithIds.put(R.id.compCover2, 3);
    sViewsWithIds.put(R.id.compCover3, 4);
    sViewsWithIds.put(R.id.compCover4, 5);
    sViewsWithIds.put(R.id.vBtm, 6);
    sViewsWithIds.put(R.id.tvBookListName, 7);
    sViewsWithIds.put(R.id.tvBookListDesc, 8);
    sViewsWithIds.put(R.id.tvMore, 9);
  }

  public StoreCompColumnOverlapStyleBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // roots may hold several top-level views; the array size 10 passed here must exceed the
    // largest slot in sViewsWithIds.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }
  private StoreCompColumnOverlapStyleBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots are not in parameter order: compCoverBig sits in slot 1 but is the sixth view
    // argument, and compCover1 to compCover4 come from slots 2 to 5. Any change to sViewsWithIds
    // must be mirrored in these casts.
    super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[2]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[3]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[4]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[5]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[8]
            , (com.dz.business.base.view.DzSingleTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
    this.clContent.setTag(null);

    // Records this binding on the root views so the library can find it from them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing into them; any nonzero value counts as pending
        // until requestRebind leads to executeBindings.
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
    // Reports every id as set but stores nothing, since this binding has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated here; clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
