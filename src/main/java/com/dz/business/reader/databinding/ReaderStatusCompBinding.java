/*
 * Gives typed access to three views of reader_status_comp: a StatusComponent, a frame layout and a
 * DzTitleBar. The binding is created either by inflating the layout or by binding a view already
 * inflated from it. The shorter inflate overloads supply defaults and end in the four-argument
 * one.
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

/** Typed holder for reader_status_comp: the views its Impl finds, as final fields. */
public abstract class ReaderStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.component.status.StatusComponent compStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout llBg;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar statusTitle;

  /**
   * The three arguments have distinct types, so their order is checked at compile time. Each view
   * is stored once and never reassigned.
   */
  public ReaderStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.business.base.ui.component.status.StatusComponent compStatus,
      com.dz.foundation.ui.widget.DzFrameLayout llBg,
      com.dz.business.base.view.DzTitleBar statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
    this.llBg = llBg;
    this.statusTitle = statusTitle;
  }

  @NonNull
  public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderStatusCompBinding>inflateInternal(inflater, R.layout.reader_status_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached and without XML layout
    // params, so the caller must add it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderStatusCompBinding bind(@NonNull View view) {
    return (ReaderStatusCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_status_comp);
  }
}
