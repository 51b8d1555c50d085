/*
 * Wraps the space layout in a binding that exposes no child views, only the root it inherits from
 * ViewDataBinding. The inflate overloads all end in ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps a view inflated elsewhere. Either way the mapper supplies the concrete
 * subclass.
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

/**
 * Typed handle on layout bbase_comp_space: one empty space, sized by SpaceComp.
 */
public abstract class BbaseCompSpaceBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because nothing beyond the root is reachable through this binding.
   */
  public BbaseCompSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCompSpaceBinding>inflateInternal(inflater, R.layout.bbase_comp_space, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseCompSpaceBinding>inflateInternal(inflater, R.layout.bbase_comp_space, null, false, component);
  }

  public static BbaseCompSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the view's existing binding if it has one; otherwise the layout id selects the binding
   * class to build.
   */
  @Deprecated
  public static BbaseCompSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseCompSpaceBinding)bind(component, view, R.layout.bbase_comp_space);
  }
}
