/*
 * Gives typed access to the pay-way component and the rvMoney recycler view of the batch order
 * recharge layout. All inflate and bind entry points use DataBindingUtil's default component. The
 * one-argument inflate delegates to the three-argument one with a null parent and attachToRoot
 * false.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

/** Binding for the layout reader_batch_order_recharge_comp: the views its users look up. */
public abstract class ReaderBatchOrderRechargeCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.reader.ui.component.order.RechargePayWayComp compPayWay;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  /**
   * Holds only two views, both final, so a new tree needs a new binding rather than reassigned
   * fields.
   */
  public ReaderBatchOrderRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.reader.ui.component.order.RechargePayWayComp compPayWay, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compPayWay = compPayWay;
    this.rvMoney = rvMoney;
  }

  @NonNull
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.reader_batch_order_recharge_comp and returns the binding
    // built for its root.
    return ViewDataBinding.<ReaderBatchOrderRechargeCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_recharge_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderBatchOrderRechargeCompBinding bind(@NonNull View view) {
    return (ReaderBatchOrderRechargeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_batch_order_recharge_comp);
  }
}
