/*
 * Binds the unlock layout. mapBindings gathers the root and thirteen tagged views into a
 * fourteen-slot array, and the private constructor passes slots 1 to 13 to the typed fields,
 * clears each binding tag, attaches itself to the root and marks one pass pending. With no
 * variables or observables, executeBindings only resets the dirty flag.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** No variables: the views are found by their binding tags and nothing is ever rebound. */
public class VideoFeedUnlockCompBindingImpl extends VideoFeedUnlockCompBinding {
  /**
   * Non-zero until the first pass; invalidateAll turns the initial all-ones into 0x1.
   */
  private long mDirtyFlags = -1L;

  public VideoFeedUnlockCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // Fourteen slots: the root at 0 and the thirteen child views at 1 to 13.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 14, null, null));
  }

  public VideoFeedUnlockCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private VideoFeedUnlockCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // For example, bindings[1] becomes clAccountInfo, bindings[2] becomes compAutoPayCheck and
    // bindings[13] becomes tvPriceValue. The nine DzTextView casts succeed whatever the order, so
    // the slot order alone decides which text view each field gets.
    super(bindingComponent, views[0], 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1], (com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp) bindings[2], (com.dz.foundation.ui.widget.DzImageView) bindings[3], (com.dz.foundation.ui.widget.DzImageView) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[5], (com.dz.foundation.ui.widget.DzTextView) bindings[6], (com.dz.foundation.ui.widget.DzTextView) bindings[7], (com.dz.foundation.ui.widget.DzTextView) bindings[8], (com.dz.foundation.ui.widget.DzTextView) bindings[9], (com.dz.foundation.ui.widget.DzTextView) bindings[10], (com.dz.foundation.ui.widget.DzTextView) bindings[11], (com.dz.foundation.ui.widget.DzTextView) bindings[12], (com.dz.foundation.ui.widget.DzTextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Tags are cleared after lookup so that each view's tag is free for other code.
    this.clAccountInfo.setTag(null);
    this.compAutoPayCheck.setTag(null);
    this.ivGuideTips.setTag(null);
    this.ivSvipTips.setTag(null);
    this.tvAction.setTag(null);
    this.tvAdAction.setTag(null);
    this.tvAmountTitle.setTag(null);
    this.tvAmountUnit.setTag(null);
    this.tvAmountValue.setTag(null);
    this.tvGuideTips.setTag(null);
    this.tvPriceTitle.setTag(null);
    this.tvPriceUnit.setTag(null);
    this.tvPriceValue.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
