/*
 * Holds handles to the shelf fragment layout's refresh layout, recycler view and edit panel, and
 * offers static factories that bind or inflate R.layout.style3_shelf_fragment. The short overloads
 * use DataBindingUtil's default component and forward to the deprecated component overloads, which
 * call the ViewDataBinding helpers and cast the result. The root container is not exposed here;
 * only the three inner views have public fields.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;
import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class Style3ShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShelfEditPanelComp bottomLayout;

  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * The three views come in alphabetical field order, not layout order; _localFieldCount sizes the
   * base class's observed-field tracking.
   */
  public Style3ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShelfEditPanelComp bottomLayout, DzRecyclerView drv, DzSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.drv = drv;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds a view already inflated from this layout, passing the default component.
   */
  public static Style3ShelfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style3ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style3ShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID resolving to this type's implementation.
    return (Style3ShelfFragmentBinding)bind(component, view, R.layout.style3_shelf_fragment);
  }

  @Deprecated
  @NonNull
  public static Style3ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters and
    // leaves adding the view to the caller.
    return (Style3ShelfFragmentBinding)inflateInternal(inflater, R.layout.style3_shelf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Style3ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style3ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters until it is placed in a container.
    return (Style3ShelfFragmentBinding)inflateInternal(inflater, R.layout.style3_shelf_fragment, null, false, component);
  }
}
