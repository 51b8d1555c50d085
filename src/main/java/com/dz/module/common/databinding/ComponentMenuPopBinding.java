/*
 * Exposes the views of the component_menu_pop layout: an up-arrow image, the relative-layout root
 * and a DzRecyclerView for the menu. The static methods either inflate that layout or bind to a
 * view already built from it. The overloads without a component add DataBindingUtil's default
 * component and forward to inflateInternal or bind with R.layout.component_menu_pop.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ComponentMenuPopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final DzRecyclerView srvMenu;

  /**
   * The subclass supplies the three views in the order arrow, root, list. The menu implementation
   * passes 0 as _localFieldCount.
   */
  public ComponentMenuPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowUp, RelativeLayout llRoot, DzRecyclerView srvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowUp = ivArrowUp;
    this.llRoot = llRoot;
    this.srvMenu = srvMenu;
  }

  @NonNull
  public static ComponentMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the popup content unattached, because no parent is given and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentMenuPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMenuPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same component_menu_pop
    // tree.
    return ViewDataBinding.<ComponentMenuPopBinding>inflateInternal(inflater, R.layout.component_menu_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentMenuPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentMenuPopBinding>inflateInternal(inflater, R.layout.component_menu_pop, null, false, component);
  }

  public static ComponentMenuPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMenuPopBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up views in the component_menu_pop layout, so view must be that layout's root for
    // the cast to hold.
    return (ComponentMenuPopBinding)bind(component, view, R.layout.component_menu_pop);
  }
}
