/*
 * Holds the five views with ids in the vipchannel_fragment layout: the top view, the pay button
 * row, the refresh layout, the list and the buy text. Both inflate overloads create it from that
 * layout through the data binding library's default component, and bind wraps a view already
 * inflated from it. The constructor only stores the views it is handed, and
 * VipchannelFragmentBindingImpl looks them up and passes them in this order.
 */
package com.dz.business.vipchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.vipchannel.R;

/** Binding for the layout vipchannel_fragment: the views its users look up. */
public abstract class VipchannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.view.AlphaTopView alphaTopView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llPayBtn;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBuy;

  /**
   * _localFieldCount counts the observable fields the binding watches, and
   * VipchannelFragmentBindingImpl passes 0.
   */
  public VipchannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.view.AlphaTopView alphaTopView, com.dz.foundation.ui.widget.DzLinearLayout llPayBtn, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.foundation.ui.widget.DzTextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTopView = alphaTopView;
    this.llPayBtn = llPayBtn;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static VipchannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipchannelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipchannelFragmentBinding>inflateInternal(inflater, R.layout.vipchannel_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VipchannelFragmentBinding bind(@NonNull View view) {
    return (VipchannelFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vipchannel_fragment);
  }
}
