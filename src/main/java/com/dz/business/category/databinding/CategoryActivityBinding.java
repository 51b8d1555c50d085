/*
 * Declares the binding type for the category_activity layout, exposing its flContainer frame and
 * static helpers that create the binding. The bind overloads attach to a view that is already
 * inflated, while the inflate overloads inflate R.layout.category_activity first. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Both routes end in
 * ViewDataBinding.bind or inflateInternal, which pick the concrete class through the module's
 * DataBinderMapperImpl, hence the casts.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class CategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flContainer;

  /**
   * Only subclasses call this, once they have located flContainer in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public CategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public static CategoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryActivityBinding)bind(component, view, R.layout.category_activity);
  }

  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryActivityBinding)inflateInternal(inflater, R.layout.category_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached to a parent nor given a
    // parent's layout params.
    return (CategoryActivityBinding)inflateInternal(inflater, R.layout.category_activity, null, false, component);
  }
}
