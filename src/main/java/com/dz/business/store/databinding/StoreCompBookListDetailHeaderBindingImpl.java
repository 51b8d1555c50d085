/*
 * Concrete binding for the header layout, whose roots arrive as an array. All five views are found
 * by tag, since no id map is given. The constructor resolves and casts them, clears their tags,
 * and marks the binding dirty. executeBindings only resets that flag, because the layout has no
 * variables.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreCompBookListDetailHeaderBindingImpl extends StoreCompBookListDetailHeaderBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StoreCompBookListDetailHeaderBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings fills five slots across every root. Slot 0 holds ivHeader, while the superclass
    // root is taken separately from roots[0].
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private StoreCompBookListDetailHeaderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The order follows the superclass parameters; for example, compDetail sits in slot 4 but is
    // passed first.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.store.ui.component.BookListDetailComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.business.base.view.DzSingleTextView) bindings[1]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
    );
    // Each of the five views carried a tag that let mapBindings find it, and clearing them here
    // frees those tags.
    this.compDetail.setTag(null);
    this.ivHeader.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    this.tvWords.setTag(null);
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
