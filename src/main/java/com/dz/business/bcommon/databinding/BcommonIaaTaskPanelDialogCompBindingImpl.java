/*
 * Concrete binding for the task panel layout. On construction it walks the given root views once,
 * collects the views into a 24-slot array and feeds them to the parent's fields. The layout has no
 * variables and no observed fields, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R$id;

public class BcommonIaaTaskPanelDialogCompBindingImpl extends BcommonIaaTaskPanelDialogCompBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1, clRoot and clTransition,
   * are absent here because mapBindings finds them through their view tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.v_top_bg, 2);
    sViewsWithIds.put(R$id.iv_close, 3);
    sViewsWithIds.put(R$id.tv_title, 4);
    sViewsWithIds.put(R$id.hsv_tasks, 5);
    sViewsWithIds.put(R$id.ll_tasks, 6);
    sViewsWithIds.put(R$id.cl_progress, 7);
    sViewsWithIds.put(R$id.v_progress_fill, 8);
    sViewsWithIds.put(R$id.v_tick1, 9);
    sViewsWithIds.put(R$id.v_tick2, 10);
    sViewsWithIds.put(R$id.btn_auto_watch, 11);
    sViewsWithIds.put(R$id.btn_vip, 12);
    sViewsWithIds.put(R$id.iv_close_transition, 13);
    sViewsWithIds.put(R$id.tvSmallTitle, 14);
    sViewsWithIds.put(R$id.tv_title_transition, 15);
    sViewsWithIds.put(R$id.hsv_tasks_transition, 16);
    sViewsWithIds.put(R$id.ll_tasks_transition, 17);
    sViewsWithIds.put(R$id.cl_progress_transition, 18);
    sViewsWithIds.put(R$id.v_progress_fill_transition, 19);
    sViewsWithIds.put(R$id.v_tick1_transition, 20);
    sViewsWithIds.put(R$id.v_tick2_transition, 21);
    sViewsWithIds.put(R$id.btn_vip_transition, 22);
    sViewsWithIds.put(R$id.btn_tomorrow, 23);
  }

  /**
   * Starts with all bits set, so hasPendingBindings stays true until the first executeBindings;
   * after that, invalidateAll sets only bit 0x1.
   */
  private long mDirtyFlags = -1;

  /**
   * 24 is the highest slot used, 23 for btn_tomorrow, plus one; adding a view means adding a slot
   * to sViewsWithIds and raising this count.
   */
  public BcommonIaaTaskPanelDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 24, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings and invalidateAll use for their writes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing for any variable id, and the result is true regardless.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a binding pass only marks the state clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling the rebind does not hold this object's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever handled.
    return false;
  }

  private BcommonIaaTaskPanelDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots, Object[] bindings) {
    // Each argument is read from the slot sViewsWithIds gave its id. For example, btn_auto_watch
    // maps to slot 11, which becomes btnAutoWatch, while roots[0] becomes the binding root.
    super(bindingComponent, roots[0], 0 , (com.dz.foundation.ui.widget.DzButton) bindings[11]
      , (com.dz.foundation.ui.widget.DzButton) bindings[23]
      , (com.dz.foundation.ui.widget.DzButton) bindings[12]
      , (com.dz.foundation.ui.widget.DzButton) bindings[22]
      , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[7]
      , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[18]
      , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
      , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
      , (android.widget.HorizontalScrollView) bindings[5]
      , (android.widget.HorizontalScrollView) bindings[16]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[13]
      , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[6]
      , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[17]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
      , (com.dz.foundation.ui.widget.DzView) bindings[8]
      , (com.dz.foundation.ui.widget.DzView) bindings[19]
      , (com.dz.foundation.ui.widget.DzView) bindings[9]
      , (com.dz.foundation.ui.widget.DzView) bindings[20]
      , (com.dz.foundation.ui.widget.DzView) bindings[10]
      , (com.dz.foundation.ui.widget.DzView) bindings[21]
      , (com.dz.foundation.ui.widget.DzView) bindings[2]
      );
    // Clears the tags mapBindings used to locate these two containers, so the tag values do not
    // stay on the views.
    this.clRoot.setTag(null);
    this.clTransition.setTag(null);
    // Marks every root as owned by this binding, so a later bind on the same views returns it
    // rather than creating a new one.
    setRootTag(roots);
    // Runs last, once every field is assigned, and schedules the first binding pass.
    invalidateAll();
  }

}
