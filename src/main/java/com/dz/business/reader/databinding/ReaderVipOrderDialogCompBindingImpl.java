/*
 * Maps the inflated views to the base class fields and supplies the data binding lifecycle for a
 * layout that declares no variables. The static table gives each id'd view its slot in the
 * bindings array, and the private constructor casts those slots into fields. Rebinding only clears
 * or sets a dirty flag, because there is nothing to copy into the views.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderVipOrderDialogCompBindingImpl extends ReaderVipOrderDialogCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1, with every bit set, so the binding reports pending work until the first
   * executeBindings call clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Values are slots in the bindings array. Slot 0 is the root (clRoot) and views 1 to 9 follow
    // it, which gives the 10 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.ns_recharge, 3);
    sViewsWithIds.put(R.id.comp_recharge, 4);
    sViewsWithIds.put(R.id.cl_bottom, 5);
    sViewsWithIds.put(R.id.dzBottomLine, 6);
    sViewsWithIds.put(R.id.comp_agreement_root, 7);
    sViewsWithIds.put(R.id.btn_action, 8);
    sViewsWithIds.put(R.id.ivHand, 9);
  }

  public ReaderVipOrderDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Walks the root views once and fills a 10-slot array, placing each view with a listed id in
    // its mapped slot.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // With no variables or expressions in the layout, executing bindings only marks the state as
    // clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single bit so hasPendingBindings turns true, then schedules a rebind, which here
      // only clears the flag again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable as accepted without storing it.
    return true;
  }

  private ReaderVipOrderDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Each cast index matches the table in the static block; for example, slot 8 holds btn_action
    // and slot 0 holds the root, which becomes clRoot.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzButton) bindings[8]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[7]
        , (com.dz.business.reader.ui.component.order.OrderVipRechargeComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzView) bindings[6]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    // Removes the data binding marker tag from the root after mapping; setRootTag then stores this
    // binding on the roots so later bind calls can retrieve it.
    this.clRoot.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }
}
