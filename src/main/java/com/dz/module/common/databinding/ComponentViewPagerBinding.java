/*
 * Wraps the component_view_pager layout and exposes its CustomScrollViewPager as viewPager. The
 * inflate overloads build the layout and the bind overloads wrap an existing view. The versions
 * without a component add DataBindingUtil's default component and forward to
 * ViewDataBinding.inflateInternal or bind with R.layout.component_view_pager. The constructor only
 * stores the pager a subclass passes in.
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
import com.dz.module.ui.view.CustomScrollViewPager;

public abstract class ComponentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomScrollViewPager viewPager;

  /**
   * The subclass hands in a pager it has already looked up. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ComponentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ComponentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns an unattached pager layout, because no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the pager layout is added to root straight
    // away. When it is false, the caller has to add the layout itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here with the component_view_pager id, so each one builds the
    // same tree.
    return ViewDataBinding.<ComponentViewPagerBinding>inflateInternal(inflater, R.layout.component_view_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentViewPagerBinding>inflateInternal(inflater, R.layout.component_view_pager, null, false, component);
  }

  public static ComponentViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was built from component_view_pager.
    return (ComponentViewPagerBinding)bind(component, view, R.layout.component_view_pager);
  }
}
