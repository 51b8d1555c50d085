/*
 * Declares the typed view holder for the ti_shi_pop_window layout. It exposes two image views, the
 * root relative layout and a text view as final fields. Static factories either inflate that
 * layout or attach to a view that is already inflated. Every factory path ends in the data binding
 * library's inflateInternal or bind with the same layout id, and uses the default binding
 * component unless the caller passes one in.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class TiShiPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivLeft;

  @NonNull
  public final DzImageView ivTop;

  @NonNull
  public final DzRelativeLayout root;

  @NonNull
  public final DzTextView text;

  /**
   * Receives views that were already found in the inflated hierarchy; the subclass passes them in
   * the order ivLeft, ivTop, root, text.
   */
  public TiShiPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivLeft, DzImageView ivTop, DzRelativeLayout root, DzTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static TiShiPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and a parent is given, the inflated layout is added to that parent
    // as part of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TiShiPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TiShiPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TiShiPopWindowBinding>inflateInternal(inflater, R.layout.ti_shi_pop_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TiShiPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, so the caller must place it in a window or
    // container itself.
    return ViewDataBinding.<TiShiPopWindowBinding>inflateInternal(inflater, R.layout.ti_shi_pop_window, null, false, component);
  }

  public static TiShiPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TiShiPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already in the hierarchy instead of inflating a new copy of the layout.
    return (TiShiPopWindowBinding)bind(component, view, R.layout.ti_shi_pop_window);
  }
}
