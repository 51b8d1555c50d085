/*
 * Concrete binding for the video detail dialog layout. mapBindings collects fourteen slots, the
 * root first and thirteen views after. The private constructor casts them into the parent fields,
 * clears their tags, stores the binding on the root and schedules one pass. The layout binds no
 * variables and observes no fields, so that pass only resets the dirty flag, and all view content
 * comes from code using the fields.
 */
package com.dz.business.detail.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** No variables: the views are found by their binding tags and nothing is ever rebound. */
public class DetailDialogVideoDetailBindingImpl extends DetailDialogVideoDetailBinding {
  /**
   * A value of -1 sets all 64 bits, so hasPendingBindings is true until invalidateAll sets 0x1 and
   * executeBindings sets 0.
   */
  private long mDirtyFlags = -1L;

  public DetailDialogVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // Fourteen slots: slot 0 is the root and slots 1 to 13 are the views in the parent
    // constructor's order. For example, slot 4 is cast to StatusComponent for compStatus and slot
    // 13 to ViewPager2 for vp.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 14, null, null));
  }

  public DetailDialogVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private DetailDialogVideoDetailBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1], (com.dz.business.base.view.CoverComp) bindings[2], (com.dz.business.detail.ui.component.DetailHintOrTagComp) bindings[3], (com.dz.business.base.ui.component.status.StatusComponent) bindings[4], (com.dz.foundation.ui.widget.DzImageView) bindings[5], (com.dz.foundation.ui.widget.DzTextView) bindings[6], (com.dz.foundation.ui.widget.DzTextView) bindings[7], (com.dz.foundation.ui.widget.DzTextView) bindings[8], (com.dz.foundation.ui.widget.DzView) bindings[9], (com.dz.foundation.ui.widget.DzView) bindings[10], (com.dz.foundation.ui.widget.DzView) bindings[11], (com.dz.foundation.ui.widget.DzTextView) bindings[12], (androidx.viewpager2.widget.ViewPager2) bindings[13]);
    ((View) bindings[0]).setTag(null);
    this.clRoot.setTag(null);
    this.compCover.setTag(null);
    this.compHint.setTag(null);
    this.compStatus.setTag(null);
    this.ivDialogUp.setTag(null);
    this.tvBookName.setTag(null);
    this.tvChapterNum.setTag(null);
    this.tvCollect.setTag(null);
    this.vBarHeight.setTag(null);
    this.vDialogDrag.setTag(null);
    this.vSpar.setTag(null);
    this.vVideoPlay.setTag(null);
    this.vp.setTag(null);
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
    // Reports success for any id but stores nothing, as the layout declares no variables.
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
