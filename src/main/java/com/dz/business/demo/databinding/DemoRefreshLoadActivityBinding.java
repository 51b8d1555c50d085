/*
 * Gives typed access to the refresh container and the recycler view of the
 * demo_refresh_load_activity layout. It builds that access by inflating the layout or by binding
 * to a view already inflated from it. All static entry points end in
 * ViewDataBinding.inflateInternal or bind with the layout id fixed, and the overloads without a
 * component supply DataBindingUtil's default. Both fields are final, set once in the constructor
 * from views a subclass found in the tree.
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.demo.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class DemoRefreshLoadActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * The two views have different types, so passing them in the wrong order would not compile.
   */
  public DemoRefreshLoadActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument holds only because the layout id is fixed to demo_refresh_load_activity, which maps
    // to this binding type.
    return ViewDataBinding.<DemoRefreshLoadActivityBinding>inflateInternal(inflater, R.layout.demo_refresh_load_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and no parent's layout
    // parameters are applied to it.
    return ViewDataBinding.<DemoRefreshLoadActivityBinding>inflateInternal(inflater, R.layout.demo_refresh_load_activity, null, false, component);
  }

  public static DemoRefreshLoadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoRefreshLoadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // demo_refresh_load_activity.
    return (DemoRefreshLoadActivityBinding)bind(component, view, R.layout.demo_refresh_load_activity);
  }
}
