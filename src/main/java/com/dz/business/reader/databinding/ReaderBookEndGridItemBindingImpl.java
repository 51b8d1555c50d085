/*
 * Concrete grid cell binding with no id lookup table. All four views are found by their layout
 * tags, which the constructor then clears. It holds one dirty flag and declares no variables, so
 * rebinding only resets that flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderBookEndGridItemBindingImpl extends ReaderBookEndGridItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ReaderBookEndGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // A null id table means mapBindings fills the four slots from tags alone.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private ReaderBookEndGridItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order differs from field order: tvHot is slot 3 and tvName is slot 2, so the casts pick
    // them accordingly.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.business.base.view.DzSingleTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    // Each view's lookup tag is cleared so the tag is free for other use.
    this.ivCover.setTag(null);
    this.tvCoverTag.setTag(null);
    this.tvHot.setTag(null);
    this.tvName.setTag(null);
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
    // True while the flag is non-zero, that is after construction or invalidateAll and before
    // executeBindings.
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
