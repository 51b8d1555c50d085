/*
 * Binds the play detail activity layout. mapBindings collects the root and nine tagged views into
 * a ten-slot array, and the private constructor hands slots 1 to 9 to the typed fields, clears
 * every binding tag, attaches itself to the root and marks one pass pending. With no variables or
 * observables, executeBindings only clears the dirty flag.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** No variables: the views are found by their binding tags and nothing is ever rebound. */
public class VideoFeedPlayDetailActivityBindingImpl extends VideoFeedPlayDetailActivityBinding {
  /**
   * Non-zero until the first executeBindings; invalidateAll replaces the initial all-ones value
   * with 0x1.
   */
  private long mDirtyFlags = -1L;

  public VideoFeedPlayDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // Ten slots: index 0 holds the root, and 1 to 9 hold the child views the super constructor
    // expects.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 10, null, null));
  }

  public VideoFeedPlayDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private VideoFeedPlayDetailActivityBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Slot order is fixed: for example bindings[1] becomes bottomAdComp and bindings[9] becomes
    // videoPlayerComp, matching the parent constructor's parameter list.
    super(bindingComponent, views[0], 0, (com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp) bindings[1], (com.dz.business.video.feed.detail.ui.component.EnterAlertComp) bindings[2], (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3], (com.dz.foundation.ui.widget.DzImageView) bindings[4], (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5], (com.dz.business.video.feed.ui.compnent.SpeedGuideComp) bindings[6], (com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp) bindings[7], (com.dz.foundation.ui.widget.DzView) bindings[8], (com.dz.business.video.ui.component.comp.VideoPlayerComp) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Clearing the tags once the views are found leaves each view's tag free for other code.
    this.bottomAdComp.setTag(null);
    this.enterAlertComp.setTag(null);
    this.flAdPendant.setTag(null);
    this.ivBottomSlogan.setTag(null);
    this.llSpeedTip.setTag(null);
    this.speedGuideComp.setTag(null);
    this.titleBar.setTag(null);
    this.vTopLine.setTag(null);
    this.videoPlayerComp.setTag(null);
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
