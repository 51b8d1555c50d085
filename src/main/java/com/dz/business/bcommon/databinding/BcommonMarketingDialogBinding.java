/*
 * Wraps the bcommon_marketing_dialog layout, keeping its container, close icon and image view as
 * final fields. Static inflate and bind methods go through ViewDataBinding with the default
 * component to return the concrete binding.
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

/** Binding for the layout bcommon_marketing_dialog: the views its users look up. */
public abstract class BcommonMarketingDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout container;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivImage;

  /**
   * container, ivClose and ivImage are set once, in parameter order, from views the subclass
   * found.
   */
  public BcommonMarketingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout container, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view comes back detached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies layout params for the
    // inflated root.
    return ViewDataBinding.<BcommonMarketingDialogBinding>inflateInternal(inflater, R.layout.bcommon_marketing_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonMarketingDialogBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (BcommonMarketingDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_marketing_dialog);
  }
}
