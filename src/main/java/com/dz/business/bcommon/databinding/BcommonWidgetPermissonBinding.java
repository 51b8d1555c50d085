/*
 * Exposes the two views of the permission widget layout, an OK text and a close image, as final
 * fields. The static inflate and bind factories resolve the layout through the default binding
 * component. They return the generated subclass, which passes the found views to the constructor.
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

/** Binding for the layout bcommon_widget_permisson: the views its users look up. */
public abstract class BcommonWidgetPermissonBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  public BcommonWidgetPermissonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
  }

  @NonNull
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller has to attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so whatever component the app has set as default
    // applies to this inflation.
    return ViewDataBinding.<BcommonWidgetPermissonBinding>inflateInternal(inflater, R.layout.bcommon_widget_permisson, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonWidgetPermissonBinding bind(@NonNull View view) {
    return (BcommonWidgetPermissonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_widget_permisson);
  }
}
