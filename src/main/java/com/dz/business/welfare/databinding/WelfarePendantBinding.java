/*
 * Inflates or binds the welfare_pendant layout, which exposes a single image view as ivPendant.
 * inflate creates the tree through ViewDataBinding.inflateInternal and the default component,
 * optionally under a parent. bind reuses a tree inflated elsewhere.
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

/** Binding for the layout welfare_pendant: the views its users look up. */
public abstract class WelfarePendantBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPendant;

  public WelfarePendantBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPendant = ivPendant;
  }

  @NonNull
  public static WelfarePendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true the tree is added to root; with a null root it stays detached. Either
   * way the binding for the layout's own root is returned.
   */
  @NonNull
  public static WelfarePendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfarePendantBinding>inflateInternal(inflater, R.layout.welfare_pendant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfarePendantBinding bind(@NonNull View view) {
    return (WelfarePendantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_pendant);
  }
}
