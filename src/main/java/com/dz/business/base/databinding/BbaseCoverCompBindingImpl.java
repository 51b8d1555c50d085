/*
 * Concrete binding for the cover layout. It finds the tagged card view by its binding tag and the
 * other two views by id, using sViewsWithIds, and fills a three-slot array. The private
 * constructor casts the slots into the base fields, clears the card view's tag, tags the root and
 * marks the binding dirty. With no variables declared, executeBindings only resets the dirty flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.RadiusCardView;

public class BbaseCoverCompBindingImpl extends BbaseCoverCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBookCover, 1);
    sViewsWithIds.put(R.id.tvCorner, 2);
  }

  /**
   * -1 counts as pending from the start; executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public BbaseCoverCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
  }

  private BbaseCoverCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (RadiusCardView) bindings[0]
        , (DzImageView) bindings[1]
        , (DzSingleTextView) bindings[2]
        );
    // Only the card view held a binding tag; the image and label were found by id, so their tags
    // are left untouched.
    this.cardView.setTag(null);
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
