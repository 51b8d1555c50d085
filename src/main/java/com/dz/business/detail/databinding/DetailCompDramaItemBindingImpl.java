/*
 * Concrete binding for the drama item layout. The constructors map the tagged views into a
 * five-slot array and pass four of them to the parent binding's fields. They then clear those
 * views' tags and schedule one pass. The layout has no variables and no observed fields, so that
 * pass only resets the dirty flag, and the views show only what calling code sets on them
 * directly.
 */
package com.dz.business.detail.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** No variables: the views are found by their binding tags and nothing is ever rebound. */
public class DetailCompDramaItemBindingImpl extends DetailCompDramaItemBinding {
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1L;

  public DetailCompDramaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // Slot 0 is the root, and slots 1 to 4 feed clBg, ivStatus, lvPlaying and tvTabName in the
    // order the parent constructor takes them.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 5, null, null));
  }

  public DetailCompDramaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private DetailCompDramaItemBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.clBg.setTag(null);
    this.ivStatus.setTag(null);
    this.lvPlaying.setTag(null);
    this.tvTabName.setTag(null);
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
