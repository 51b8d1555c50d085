/*
 * Exposes the title and content text views of the recharge_tip_comp layout. Callers obtain them by
 * inflating the layout or by binding a tree that already holds it, through the data binding
 * library's default component.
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

/** Binding for the layout recharge_tip_comp: the views its users look up. */
public abstract class RechargeTipCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTipContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTipTitle;

  /**
   * tvTipContent comes before tvTipTitle; both are DzTextView, so a swapped order would still
   * compile.
   */
  public RechargeTipCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTipContent, com.dz.foundation.ui.widget.DzTextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by layout id and returns the binding the library builds for it.
    return ViewDataBinding.<RechargeTipCompBinding>inflateInternal(inflater, R.layout.recharge_tip_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeTipCompBinding bind(@NonNull View view) {
    // Binds an existing tree of this layout; no views are created.
    return (RechargeTipCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_tip_comp);
  }
}
