/*
 * Holds the single DzRecyclerView of the store_video_3n_comp layout and offers bind and inflate
 * factories for it. Each public shortcut supplies DataBindingUtil's default component and
 * delegates to the overload that takes a component. That overload passes this layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type.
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

public abstract class StoreVideo3nCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * rv is final and assigned once here, so it always refers to the view found at construction.
   */
  public StoreVideo3nCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static StoreVideo3nCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideo3nCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of this layout rather than inflating a new
    // one.
    return (StoreVideo3nCompBinding)bind(component, view, R.layout.store_video_3n_comp);
  }

  @Deprecated
  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; if root is null the tree stays
    // unattached.
    return (StoreVideo3nCompBinding)inflateInternal(inflater, R.layout.store_video_3n_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return (StoreVideo3nCompBinding)inflateInternal(inflater, R.layout.store_video_3n_comp, null, false, component);
  }
}
