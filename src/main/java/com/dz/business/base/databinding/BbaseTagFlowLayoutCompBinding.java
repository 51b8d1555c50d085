/*
 * Exposes the tag layout's flow container as a typed field. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps a view that already exists.
 * The mapper then builds the concrete subclass, which hands over the flow layout it found. Because
 * the field keeps the flow layout library's own type, callers use its API without casting.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Typed handle on layout bbase_tag_flow_layout_comp: the flow layout that holds the tags.
 */
public abstract class BbaseTagFlowLayoutCompBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Stores the container passed in by the subclass; nothing is looked up here.
   */
  public BbaseTagFlowLayoutCompBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the container gets no layout parameters until a caller adds it
   * somewhere.
   */
  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, R.layout.bbase_tag_flow_layout_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, R.layout.bbase_tag_flow_layout_comp, null, false, component);
  }

  /**
   * A view that is already bound yields its existing binding; otherwise one is built for this
   * layout.
   */
  public static BbaseTagFlowLayoutCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseTagFlowLayoutCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseTagFlowLayoutCompBinding)bind(component, view, R.layout.bbase_tag_flow_layout_comp);
  }
}
