/*
 * Maps the video_feed_bis_layer_comp tree into seven slots, casts slots 1 to 6 into the superclass
 * fields, clears their tags and registers the binding on the root. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only clears it because nothing is bound.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** No variables: the views are found by their binding tags and nothing is ever rebound. */
public class VideoFeedBisLayerCompBindingImpl extends VideoFeedBisLayerCompBinding {
  private long mDirtyFlags = -1L;

  public VideoFeedBisLayerCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 7, null, null));
  }

  public VideoFeedBisLayerCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private VideoFeedBisLayerCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Slot 6 goes to compIaaUnlock and slots 3 to 5 go to the text views; a cast throws
    // ClassCastException if the layout puts another view type at one of these slots.
    super(bindingComponent, views[0], 0, (com.dz.business.video.feed.ui.compnent.VideoFunctionComp) bindings[1], (com.dz.business.video.feed.detail.ui.component.UnlockComp) bindings[2], (com.dz.business.video.feed.detail.ui.component.IAAUnlockComp) bindings[6], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.compFunction.setTag(null);
    this.compUnlock.setTag(null);
    this.compIaaUnlock.setTag(null);
    this.tvBookName.setTag(null);
    this.tvChapterName.setTag(null);
    this.tvWatchAll.setTag(null);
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
      // True from construction until the scheduled executeBindings runs, and true again after each
      // invalidateAll.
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
