/*
 * Holds the three views of the vipchannel_user_header_info_comp layout: the header image, the user
 * id text and the VIP state text. Both inflate overloads create it from that layout through the
 * data binding library's default component, and bind wraps a view that was inflated from it. The
 * constructor stores the views in the order its parameters give.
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

/** Binding for the layout vipchannel_user_header_info_comp: the views its users look up. */
public abstract class VipchannelUserHeaderInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivHeader;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUserId;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipState;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed on to
   * ViewDataBinding.
   */
  public VipchannelUserHeaderInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivHeader, com.dz.foundation.ui.widget.DzTextView tvUserId, com.dz.foundation.ui.widget.DzTextView tvVipState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvUserId = tvUserId;
    this.tvVipState = tvVipState;
  }

  @NonNull
  public static VipchannelUserHeaderInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipchannelUserHeaderInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipchannelUserHeaderInfoCompBinding>inflateInternal(inflater, R.layout.vipchannel_user_header_info_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VipchannelUserHeaderInfoCompBinding bind(@NonNull View view) {
    return (VipchannelUserHeaderInfoCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vipchannel_user_header_info_comp);
  }
}
