/*
 * Gives typed access to the two views of one share item layout, an icon image and a name text.
 * inflate builds the layout from scratch and bind wraps a root that is already inflated. Both rely
 * on a generated subclass to fill the final fields through the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

/** Binding for the layout bcommon_share_item_comp: the views its users look up. */
public abstract class BcommonShareItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  /**
   * The local field count is whatever the subclass passes; both views are stored once and never
   * reassigned.
   */
  public BcommonShareItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static BcommonShareItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item view comes back unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonShareItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BcommonShareItemCompBinding>inflateInternal(inflater, R.layout.bcommon_share_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonShareItemCompBinding bind(@NonNull View view) {
    return (BcommonShareItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_share_item_comp);
  }
}
