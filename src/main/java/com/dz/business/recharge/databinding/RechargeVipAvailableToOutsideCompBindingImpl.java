/*
 * Builds the concrete binding for the recharge_vip_available_to_outside_comp layout. The
 * constructor maps the tree once by view id into a 14-slot array and casts each found view to its
 * widget type. It then passes the views to RechargeVipAvailableToOutsideCompBinding, tags the root
 * and marks itself dirty. Afterwards only mDirtyFlags changes: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it, all while holding the
 * instance lock.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.recharge.R;
import com.dz.business.recharge.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class RechargeVipAvailableToOutsideCompBindingImpl extends RechargeVipAvailableToOutsideCompBinding {
  /**
   * Index 0 of the bindings array is reserved for the root, so the thirteen ids occupy indexes 1
   * to 13.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.foundation.ui.R.id.cl_comp_coupon, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_coupon, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.dzLine, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.img_arrow, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ll_more, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.moneyDescComp, 6);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.moneyTipsComp, 7);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.rv_money, 8);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.rv_pay_way, 9);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvIapDesc, 10);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvMore, 11);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_pay_way_more, 12);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.vipRightsComp, 13);
  }

  /**
   * Begins as -1 so the binding counts as pending before the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public RechargeVipAvailableToOutsideCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 14 passed here is one more than the highest index in sViewsWithIds.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, null, sViewsWithIds));
  }

  public RechargeVipAvailableToOutsideCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  /**
   * Index 2 is cast to RechargeCouponComp. If the layout uses a different coupon class at that id,
   * this cast fails at runtime.
   */
  private RechargeVipAvailableToOutsideCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[2]
        , (com.dz.foundation.ui.widget.DzView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[6]
        , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp) bindings[7]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsComp) bindings[13]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Links this binding to its root view so it can be retrieved from that view later.
    setRootTag(roots);
    // Comes after setRootTag, so the requested rebind acts on a fully registered binding.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is written here, because the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // The rebind is requested after the lock is released.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can trigger a rebind.
    return false;
  }
}
