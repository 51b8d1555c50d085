/*
 * Holds typed references to the component_stab_layout views: an indicator frame, the indicator
 * image inside it and a DzRecyclerView named srv. The inflate overloads build the layout, the bind
 * overloads wrap an existing one, and both resolve to R.layout.component_stab_layout. The variants
 * without a component supply DataBindingUtil's default component. The layout's root relative
 * layout is not exposed here.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ComponentStabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final DzRecyclerView srv;

  /**
   * The subclass passes the views in the order frame, image, list, whatever slots they held during
   * mapping. It passes 0 as _localFieldCount.
   */
  public ComponentStabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIndicator, ImageView ivIndicator, DzRecyclerView srv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndicator = flIndicator;
    this.ivIndicator = ivIndicator;
    this.srv = srv;
  }

  @NonNull
  public static ComponentStabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this without a parent returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentStabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is where all inflate paths with a parent end, using the component_stab_layout id.
    return ViewDataBinding.<ComponentStabLayoutBinding>inflateInternal(inflater, R.layout.component_stab_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentStabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentStabLayoutBinding>inflateInternal(inflater, R.layout.component_stab_layout, null, false, component);
  }

  public static ComponentStabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of component_stab_layout.
    return (ComponentStabLayoutBinding)bind(component, view, R.layout.component_stab_layout);
  }
}
