/*
 * Declares the handles for the search_home_hot_comp layout, a flow layout flTag and a linear
 * layout llChange, plus factories that inflate or bind that layout. The inflate overloads without
 * a component delegate to the ones that take one, passing DataBindingUtil's default. Those
 * overloads call inflateInternal with the layout id, and bind works the same way for an existing
 * view.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.nex3z.flowlayout.FlowLayout;

public abstract class SearchHomeHotCompBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final DzLinearLayout llChange;

  /**
   * Receives views already located by a subclass. The local field count is forwarded to the base
   * class, which sizes its observed-field tracking from it.
   */
  public SearchHomeHotCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FlowLayout flTag, DzLinearLayout llChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llChange = llChange;
  }

  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    return ViewDataBinding.<SearchHomeHotCompBinding>inflateInternal(inflater, R.layout.search_home_hot_comp, null, false, component);
  }

  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the inflater apply the parent's layout
    // parameters to the root without adding it to the parent.
    return ViewDataBinding.<SearchHomeHotCompBinding>inflateInternal(inflater, R.layout.search_home_hot_comp, root, attachToRoot, component);
  }

  public static SearchHomeHotCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeHotCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHomeHotCompBinding)bind(component, view, R.layout.search_home_hot_comp);
  }
}
