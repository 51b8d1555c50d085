/*
 * Builds the concrete binding from the inflated views. mapBindings finds five views, which the
 * constructor hands to the parent in a fixed order. It then clears their tags and marks everything
 * dirty. The layout has no variables, so a rebind only resets the dirty flags.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoFeedIaaUnlockCompBindingImpl extends VideoFeedIaaUnlockCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public VideoFeedIaaUnlockCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // The count 5 is the size of the array mapBindings returns. Indexes 0 to 4 are read below.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
  }

  private VideoFeedIaaUnlockCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // The indexes map as follows: 4 is the chapter selector, 1 is tvAdAction, 2 is tvCorner, 3 is
    // tvName and 0 is tvVipAction.
    super(bindingComponent, views[0], 0, (com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp2) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    this.compChapterSelector.setTag(null);
    this.tvAdAction.setTag(null);
    this.tvCorner.setTag(null);
    this.tvName.setTag(null);
    this.tvVipAction.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, since no variable has its own flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a rebind only clears the flags.
        mDirtyFlags = 0;
    }
  }
}
