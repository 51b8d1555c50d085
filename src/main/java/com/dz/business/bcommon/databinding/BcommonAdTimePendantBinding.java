/*
 * Holds the close and pendant image views of the bcommon_ad_time_pendant layout and offers static
 * ways to inflate that layout or bind an existing view to it; BcommonAdTimePendantBindingImpl
 * finds the views and passes them to the constructor.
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

/** Binding for the layout bcommon_ad_time_pendant: the views its users look up. */
public abstract class BcommonAdTimePendantBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPendant;

  /**
   * Each view is stored once in a final field; the local-field count goes straight to
   * ViewDataBinding.
   */
  public BcommonAdTimePendantBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPendant = ivPendant;
  }

  @NonNull
  public static BcommonAdTimePendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonAdTimePendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component rather than one supplied by the caller.
    return ViewDataBinding.<BcommonAdTimePendantBinding>inflateInternal(inflater, R.layout.bcommon_ad_time_pendant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonAdTimePendantBinding bind(@NonNull View view) {
    return (BcommonAdTimePendantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_ad_time_pendant);
  }
}
