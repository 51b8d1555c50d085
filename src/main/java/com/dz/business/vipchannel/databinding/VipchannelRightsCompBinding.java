/*
 * Holds the two views of the vipchannel_rights_comp layout: a recycler view and the rights title
 * text. The inflate overloads create it from that layout with the data binding library's default
 * component, and bind wraps a view inflated from it before. VipchannelRightsCompBindingImpl passes
 * both views to the constructor, list first.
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

/** Binding for the layout vipchannel_rights_comp: the views its users look up. */
public abstract class VipchannelRightsCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipRightsTitle;

  public VipchannelRightsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.foundation.ui.widget.DzTextView tvVipRightsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvVipRightsTitle = tvVipRightsTitle;
  }

  @NonNull
  public static VipchannelRightsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for the three-argument inflate with a null parent, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipchannelRightsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipchannelRightsCompBinding>inflateInternal(inflater, R.layout.vipchannel_rights_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VipchannelRightsCompBinding bind(@NonNull View view) {
    // The cast assumes that the view's binding is of this type.
    return (VipchannelRightsCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vipchannel_rights_comp);
  }
}
