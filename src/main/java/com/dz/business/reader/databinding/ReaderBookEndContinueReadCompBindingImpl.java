/*
 * Concrete binding for the continue-reading block at the end of a book. It resolves five views
 * from an array of top-level views and passes them to its base class in that class's constructor
 * order. With no variables declared, the single dirty flag is its only state; invalidateAll sets
 * it and executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookEndContinueReadCompBindingImpl extends ReaderBookEndContinueReadCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // Only the text and the arrow are found by id, at slots 3 and 4. Slots 0 to 2 are filled from
    // layout tags, which is why only those three views have their tags cleared below.
    sViewsWithIds.put(R.id.tv_text, 3);
    sViewsWithIds.put(R.id.iv_right_arrow, 4);
  }

  public ReaderBookEndContinueReadCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private ReaderBookEndContinueReadCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] is used as the binding root, while setRootTag tags the whole array.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        );
    this.dlBottomBtn.setTag(null);
    this.flBottomBg.setTag(null);
    this.flTopCover.setTag(null);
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
