/*
 * Gives typed access to the DzFrameLayout in layout welfare_activity and offers three ways to get
 * the binding: inflate with no parent, inflate into an optional parent, or bind a view tree that
 * is already inflated. All three go through the default DataBindingComponent.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.welfare.R;

/** Binding for the layout welfare_activity: the views its users look up. */
public abstract class WelfareActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout fl;

  public WelfareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzFrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static WelfareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareActivityBinding>inflateInternal(inflater, R.layout.welfare_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareActivityBinding bind(@NonNull View view) {
    return (WelfareActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_activity);
  }
}
