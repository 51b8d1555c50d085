/*
 * Gives typed handles to the four views of the shelf_fragment layout: a constraint layout, a
 * pull-to-refresh container, a recycler list and an edit panel at the bottom. Every static factory
 * ends in inflateInternal or bind with R.layout.shelf_fragment. The overloads without a component
 * use DataBindingUtil's default component. Fields are final and are filled only by this
 * constructor, which the concrete subclass calls after it has located the views.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class ShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShelfEditPanelComp bottomLayout;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * The subclass must pass the views in this parameter order, and each one becomes the matching
   * final field; the subclass shown passes 0 for _localFieldCount.
   */
  public ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShelfEditPanelComp bottomLayout, DzConstraintLayout clRoot, DzRecyclerView drv,
      DzSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clRoot = clRoot;
    this.drv = drv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShelfFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout rather than inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, null, false, component);
  }

  @Deprecated
  public static ShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for view, and the result is
    // cast to this type, so view must come from shelf_fragment.
    return (ShelfFragmentBinding)bind(component, view, R.layout.shelf_fragment);
  }
}
