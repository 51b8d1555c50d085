/*
 * Builds the concrete recharge activity binding. The constructor collects thirteen views by id
 * from the inflated root, casts each to its declared class, and passes them to the parent's
 * fields. One dirty flag records whether a binding pass is pending: construction and invalidateAll
 * set it and request a rebind, executeBindings clears it, and variables and field changes leave it
 * alone.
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
public class RechargeActivityBindingImpl extends RechargeActivityBinding {
  /**
   * Ids come from two R classes, this module's and the foundation UI module's. mapBindings
   * compares only the integer values, so each entry must use the id that the layout actually gives
   * the view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.foundation.ui.R.id.clRoot, 1);
    sViewsWithIds.put(R.id.comp_coupon, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_tips_root, 3);
    sViewsWithIds.put(R.id.comp_vip_agreement_root, 4);
    sViewsWithIds.put(R.id.ll_bottom_root, 5);
    sViewsWithIds.put(R.id.rv_money, 6);
    sViewsWithIds.put(R.id.rv_pay_way, 7);
    sViewsWithIds.put(R.id.tv_do_pay, 8);
    sViewsWithIds.put(R.id.tv_pay_way_more, 9);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_pay_way_title, 10);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_recharge_money_subtitle, 11);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_recharge_money_title, 12);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTitle, 13);
  }

  /**
   * Starts with every bit set, so the binding is pending from the start.
   */
  private long mDirtyFlags = -1;

  public RechargeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The array has 14 slots: the root plus thirteen ids. For example, tv_do_pay maps to 8, so
    // bindings[8] becomes the eighth view argument and lands in tvDoPay.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, null, sViewsWithIds));
  }

  public RechargeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Puts a single root in an array so it takes the same path as the multi-root constructor.
    this(bindingComponent, new View[]{root});
  }

  private RechargeActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast must match the class the layout declares for that id, or construction throws
    // ClassCastException. The root in slot 0 is cast separately and has its tag cleared.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[2]
        , (com.dz.business.recharge.ui.component.RechargeTipComp) bindings[3]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.business.base.view.DzTitleBar) bindings[13]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Tagging the roots lets a later bind reuse this instance. invalidateAll then schedules the
    // first pass.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings has run at least once after the last invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any variable id.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // This pass only clears the flag, because the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Sets the flag before requesting a rebind, so hasPendingBindings already reports true while
    // the request is outstanding.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }
}
