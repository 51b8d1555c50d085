/*
 * Declares the binding type for the store's video tag layout, whose root is a FlowLayout exposed
 * as flowLayout. The single-argument bind and the inflate overloads without a component fill in
 * DataBindingUtil's default component. They forward to deprecated overloads that take one, which
 * either bind an existing view against store_video_tag_layout_comp or inflate that layout through
 * inflateInternal.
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
import com.nex3z.flowlayout.FlowLayout;

public abstract class StoreVideoTagLayoutCompBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * The local field count goes straight to ViewDataBinding. The concrete subclass passes 0 because
   * it observes no fields.
   */
  public StoreVideoTagLayoutCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  public static StoreVideoTagLayoutCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoTagLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoTagLayoutCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreVideoTagLayoutCompBinding)bind(component, view, R.layout.store_video_tag_layout_comp);
  }

  @Deprecated
  @NonNull
  public static StoreVideoTagLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreVideoTagLayoutCompBinding)inflateInternal(inflater, R.layout.store_video_tag_layout_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideoTagLayoutCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreVideoTagLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreVideoTagLayoutCompBinding)inflateInternal(inflater, R.layout.store_video_tag_layout_comp, null, false, component);
  }
}
