/*
 * Offers the three text views of the order-query-failed dialog layout, tvContent, tvLeft and
 * tvRight, as final fields, plus inflate and bind entry points that go through the library's
 * default component.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;

/** Binding for the layout recharge_order_query_failed_dialog: the views its users look up. */
public abstract class RechargeOrderQueryFailedDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLeft;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRight;

  /**
   * The three text views share one type, so their argument order, content then left then right,
   * must match slots 1 to 3 of the subclass.
   */
  public RechargeOrderQueryFailedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvLeft, com.dz.foundation.ui.widget.DzTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static RechargeOrderQueryFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOrderQueryFailedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeOrderQueryFailedDialogBinding>inflateInternal(inflater, R.layout.recharge_order_query_failed_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeOrderQueryFailedDialogBinding bind(@NonNull View view) {
    // Does not inflate; the view must already be this layout's root.
    return (RechargeOrderQueryFailedDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_order_query_failed_dialog);
  }
}
