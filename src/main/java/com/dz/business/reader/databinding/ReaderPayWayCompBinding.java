/*
 * Wraps reader_pay_way_comp and exposes only its recycler list. It offers the standard ways to
 * obtain that wrapper: inflating the layout with or without a parent, or binding an existing view.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/** Typed holder for reader_pay_way_comp: the views its Impl finds, as final fields. */
public abstract class ReaderPayWayCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  /**
   * A subclass passes the list it has located, and the local field count goes to the base class
   * for tracking observed fields.
   */
  public ReaderPayWayCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayWay = rvPayWay;
  }

  @NonNull
  public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderPayWayCompBinding>inflateInternal(inflater, R.layout.reader_pay_way_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must place the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderPayWayCompBinding bind(@NonNull View view) {
    return (ReaderPayWayCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_pay_way_comp);
  }
}
