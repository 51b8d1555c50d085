/*
 * Concrete binding for the book cover layout that finds its four views and tracks whether bindings
 * are pending. The public constructor has mapBindings walk the view tree into a four-slot array.
 * The private constructor then casts each slot to its field type, clears the tags, tags the root
 * and marks everything dirty. The layout declares no variables or observed fields, so
 * executeBindings only resets the flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public class BbaseBookCoverCompBindingImpl extends BbaseBookCoverCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Left null because every view here has a binding tag, so mapBindings places each at its tagged
   * slot: 0 outline, 1 cover image, 2 and 3 the labels.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll runs; 0
   * means nothing is left to apply.
   */
  private long mDirtyFlags = -1L;

  public BbaseBookCoverCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
  }

  private BbaseBookCoverCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (DzImageView) bindings[1]
        , (DzSingleTextView) bindings[2]
        , (DzSingleTextView) bindings[3]
        , (DzView) bindings[0]
        );
    // Removes the binding tags that mapBindings used to find these views, so the tags are free for
    // other use.
    this.ivBookCover.setTag(null);
    this.tvMark.setTag(null);
    this.tvMark2.setTag(null);
    this.vOutline.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
}
