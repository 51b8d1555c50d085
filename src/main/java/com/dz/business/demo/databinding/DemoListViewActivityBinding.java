/*
 * Gives typed access to the single recycler view of the demo_list_view_activity layout. It builds
 * that access by inflating the layout or by binding to a view already inflated from it. Each
 * static entry point delegates to ViewDataBinding.inflateInternal or bind with the layout id
 * fixed, and the overloads without a component fill in DataBindingUtil's default one. The rv field
 * is assigned once in the constructor and stays final.
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class DemoListViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Subclasses locate the recycler view and pass it in. The parent constructor records the
   * component, the root and the count of tracked observable fields.
   */
  public DemoListViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument holds only because the layout id is fixed to demo_list_view_activity, which maps to
    // this type.
    return ViewDataBinding.<DemoListViewActivityBinding>inflateInternal(inflater, R.layout.demo_list_view_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<DemoListViewActivityBinding>inflateInternal(inflater, R.layout.demo_list_view_activity, null, false, component);
  }

  public static DemoListViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoListViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // demo_list_view_activity.
    return (DemoListViewActivityBinding)bind(component, view, R.layout.demo_list_view_activity);
  }
}
