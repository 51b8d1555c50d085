/*
 * Gives typed handles to the refresh container and recycler list of the shelf_fragment_record_read
 * layout. Each inflate or bind factory resolves to ViewDataBinding.inflateInternal or bind with
 * this layout's id. The short forms supply DataBindingUtil's default component. The subclass
 * locates both views and passes them to the constructor, which stores them in final fields.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ShelfFragmentRecordReadBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  public ShelfFragmentRecordReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; when attachToParent is true,
    // parent receives the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static ShelfFragmentRecordReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShelfFragmentRecordReadBinding>inflateInternal(inflater, R.layout.shelf_fragment_record_read, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return ViewDataBinding.<ShelfFragmentRecordReadBinding>inflateInternal(inflater, R.layout.shelf_fragment_record_read, null, false, component);
  }

  @Deprecated
  public static ShelfFragmentRecordReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfFragmentRecordReadBinding)bind(component, view, R.layout.shelf_fragment_record_read);
  }
}
