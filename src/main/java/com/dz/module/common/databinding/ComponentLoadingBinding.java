/*
 * Wraps the component_loading layout and exposes its message text view as tvMsg. The inflate
 * overloads and the bind overloads all resolve to R.layout.component_loading. The simpler
 * overloads pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The layout's root view is not a field here; the
 * implementing subclass holds it privately.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ComponentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvMsg;

  /**
   * tvMsg arrives from the subclass, which has already looked it up. The loading implementation
   * passes 0 as _localFieldCount because it watches no observable fields.
   */
  public ComponentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ComponentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The call passes no parent, so the loading view returned is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the one place the inflate paths with a parent reach the library, always with the
    // component_loading layout id.
    return ViewDataBinding.<ComponentLoadingBinding>inflateInternal(inflater, R.layout.component_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentLoadingBinding>inflateInternal(inflater, R.layout.component_loading, null, false, component);
  }

  public static ComponentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view came from component_loading.
    return (ComponentLoadingBinding)bind(component, view, R.layout.component_loading);
  }
}
