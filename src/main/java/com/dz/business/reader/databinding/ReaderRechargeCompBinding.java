/*
 * Exposes the single frame layout of reader_recharge_comp as flContent. The binding is built by
 * inflating that layout or by wrapping a view that already came from it.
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

/** Typed holder for reader_recharge_comp: the views its Impl finds, as final fields. */
public abstract class ReaderRechargeCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flContent;

  /**
   * The frame layout is stored as given; this class adds no children to it.
   */
  public ReaderRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzFrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a component set there applies to
    // every binding inflated this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderRechargeCompBinding>inflateInternal(inflater, R.layout.reader_recharge_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderRechargeCompBinding bind(@NonNull View view) {
    // Expects a view inflated from reader_recharge_comp, matching the layout id passed along.
    return (ReaderRechargeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_recharge_comp);
  }
}
