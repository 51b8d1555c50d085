/*
 * Holds three views of the vipchannel_money_desc_comp layout: the expand text, the money
 * description text and a cover view. The inflate overloads create it from that layout with the
 * data binding library's default component, and bind wraps a view already inflated from it. The
 * fields are set once in the constructor, in the order VipchannelMoneyDescCompBindingImpl passes
 * them.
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

/** Binding for the layout vipchannel_money_desc_comp: the views its users look up. */
public abstract class VipchannelMoneyDescCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExpand;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vCover;

  public VipchannelMoneyDescCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvExpand, com.dz.foundation.ui.widget.DzTextView tvMoneyDes, com.dz.foundation.ui.widget.DzView vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpand = tvExpand;
    this.tvMoneyDes = tvMoneyDes;
    this.vCover = vCover;
  }

  @NonNull
  public static VipchannelMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipchannelMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipchannelMoneyDescCompBinding>inflateInternal(inflater, R.layout.vipchannel_money_desc_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VipchannelMoneyDescCompBinding bind(@NonNull View view) {
    // Looks the view up under R.layout.vipchannel_money_desc_comp.
    return (VipchannelMoneyDescCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vipchannel_money_desc_comp);
  }
}
