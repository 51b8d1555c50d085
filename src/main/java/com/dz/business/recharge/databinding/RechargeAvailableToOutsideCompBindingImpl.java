/*
 * Supplies the concrete binding for the recharge available-to-outside component. It maps six ids
 * to slots, lets the runtime fill the slots from the inflated root, and casts each view into the
 * parent's fields. Unlike most of its neighbours, this class casts the root in slot 0 to a linear
 * layout. After construction, one dirty flag tracks whether a binding pass is pending.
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
public class RechargeAvailableToOutsideCompBindingImpl extends RechargeAvailableToOutsideCompBinding {
  /**
   * Every id here is read from the foundation UI module's R class. A slot receives a view only if
   * the layout's view carries that exact id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_coupon, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.img_arrow, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.rv_money, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.rv_pay_way, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvMore, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_pay_way_more, 6);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until it has run.
   */
  private long mDirtyFlags = -1;

  public RechargeAvailableToOutsideCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The array has 7 slots: the root plus six ids. For example, tvMore maps to 5 and becomes the
    // fifth view argument, tvMore.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }

  public RechargeAvailableToOutsideCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Wraps one root in an array so both constructors share the mapping path.
    this(bindingComponent, new View[]{root});
  }

  private RechargeAvailableToOutsideCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The casts follow the classes declared in the layout, and a mismatch throws
    // ClassCastException. The root in slot 0 is a linear layout, and its tag is cleared.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]);
    ((com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]).setTag(null);
    // Tags the root for reuse by bind, then marks the binding pending and schedules a pass.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and keeps no value.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Zeroing the flag is the entire pass, as no expressions are bound.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // The flag is set under the lock first, so a check made while the rebind is queued sees it
    // pending.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so an observed field never triggers a rebind.
    return false;
  }
}
