/*
 * Binds the cell_common layout and exposes its FrameLayout as flContent. The inflate overloads
 * funnel into inflateInternal with R.layout.cell_common. The shorter forms default the component
 * and, where no parent is given, inflate detached. bind attaches a binding to a view already
 * inflated from that layout. CellCommonBindingImpl supplies the dirty-flag handling.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.R;

public abstract class CellCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Stores the FrameLayout that the subclass found at slot 0 of its mapped views.
   */
  public CellCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static CellCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCommonBinding>inflateInternal(inflater, R.layout.cell_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached tree, which the caller must place itself.
    return ViewDataBinding.<CellCommonBinding>inflateInternal(inflater, R.layout.cell_common, null, false, component);
  }

  public static CellCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // cast to this type.
    return (CellCommonBinding)bind(component, view, R.layout.cell_common);
  }
}
