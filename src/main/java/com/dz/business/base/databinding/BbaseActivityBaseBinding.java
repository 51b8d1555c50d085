/*
 * Gives typed access to the bbase_activity_base layout and exposes contentRoot as a final field,
 * which the concrete subclass's constructor sets. The inflate overloads that take no component
 * forward to the deprecated ones with the default binding component. Those inflate the layout
 * resource through ViewDataBinding.inflateInternal, and bind does the same for a view already
 * inflated from this layout.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Typed handle on layout bbase_activity_base: the page frame, whose contentRoot holds the page's own view and its status view.
 */
public abstract class BbaseActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout contentRoot;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0 because this
   * layout observes none.
   */
  public BbaseActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DzFrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, R.layout.bbase_activity_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, so the caller must
    // add binding.getRoot() to a view.
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, R.layout.bbase_activity_base, null, false, component);
  }

  public static BbaseActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseActivityBaseBinding)bind(component, view, R.layout.bbase_activity_base);
  }
}
