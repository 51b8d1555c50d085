/*
 * Maps the recharge_vip_success_activity tree into five slots and passes slots 1 to 4 to the
 * parent as the coupon, lottery, rights and title views. Construction ends by clearing the root
 * tag, attaching the binding to the roots and calling invalidateAll. That call sets mDirtyFlags to
 * 1 and requests a rebind, and executeBindings then only resets the flag to 0.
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
public class RechargeVipSuccessActivityBindingImpl extends RechargeVipSuccessActivityBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots in constructor order: comp_coupon_award to 1, comp_lottery_card to 2,
    // comp_rights to 3 and tvTitle to 4.
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_coupon_award, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_lottery_card, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_rights, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTitle, 4);
  }

  private long mDirtyFlags = -1;

  public RechargeVipSuccessActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The size 5 is the root plus four ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
  }

  public RechargeVipSuccessActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private RechargeVipSuccessActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast must match the view class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.recharge.ui.component.RechargeVipCouponAwardComp) bindings[1]
        , (com.dz.business.recharge.ui.component.VipLotteryCardComp) bindings[2]
        , (com.dz.business.recharge.ui.component.RechargeVipRightsCardComp) bindings[3]
        , (com.dz.business.base.view.DzTitleBar) bindings[4]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }
}
