/*
 * Gives typed access to the close button and the pendant image of the store_pendant layout, and
 * lets callers inflate it or bind a view that already exists. Each overload without a component
 * argument looks up DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload passes the store_pendant layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class StorePendantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DzImageView ivPendant;

  /**
   * Stores the two views that the subclass has already located. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public StorePendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPendant = ivPendant;
  }

  public static StorePendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StorePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePendantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for an existing view.
    return (StorePendantBinding)bind(component, view, R.layout.store_pendant);
  }

  @Deprecated
  @NonNull
  public static StorePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StorePendantBinding)inflateInternal(inflater, R.layout.store_pendant, root, attachToRoot, component);
  }

  @NonNull
  public static StorePendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StorePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must attach it itself.
    return (StorePendantBinding)inflateInternal(inflater, R.layout.store_pendant, null, false, component);
  }
}
