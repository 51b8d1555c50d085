/*
 * Exposes the recycler and the title text view of the store_column_horizontal_grid_comp layout as
 * typed fields, and offers static ways to get a binding for it. The binding can come from
 * inflating the layout or from wrapping a view tree already inflated from it. Every overload
 * passes this layout's id, plus either a given component or DataBindingUtil's default, to
 * ViewDataBinding's bind or inflateInternal. The concrete StoreColumnHorizontalGridCompBindingImpl
 * sets both final fields through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreColumnHorizontalGridCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTextView title;

  /**
   * The concrete subclass passes the views already cast from its mapped slots; the fields never
   * change afterwards.
   */
  public StoreColumnHorizontalGridCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv, DzTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
  }

  /**
   * Wraps an existing view tree from this layout with the default component.
   */
  public static StoreColumnHorizontalGridCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static StoreColumnHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnHorizontalGridCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapped binding for this layout id is cast to this class.
    return (StoreColumnHorizontalGridCompBinding)bind(component, view, R.layout.store_column_horizontal_grid_comp);
  }

  @Deprecated
  @NonNull
  public static StoreColumnHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnHorizontalGridCompBinding>inflateInternal(inflater, R.layout.store_column_horizontal_grid_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static StoreColumnHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreColumnHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreColumnHorizontalGridCompBinding>inflateInternal(inflater, R.layout.store_column_horizontal_grid_comp, null, false, component);
  }
}
