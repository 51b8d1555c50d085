/*
 * Exposes the web-view layout's content frame, progress bar and status component as typed,
 * non-null fields. Callers get an instance in one of two ways: through the inflate overloads, each
 * ending in ViewDataBinding.inflateInternal with the layout id, or by wrapping an inflated view
 * with bind. The mapper chooses the concrete subclass, and that subclass's constructor passes the
 * three views here.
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
import android.widget.ProgressBar;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Typed handle on layout bbase_comp_webview: the web view's frame, its progress bar and its status view.
 */
public abstract class BbaseCompWebviewBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flContent;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final StatusComponent statusCom;

  /**
   * The three views arrive already cast, in the order the fields are declared; the subclass
   * decides which mapped slot feeds each one.
   */
  public BbaseCompWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, DzFrameLayout flContent, ProgressBar loadingBar, StatusComponent statusCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.loadingBar = loadingBar;
    this.statusCom = statusCom;
  }

  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent container, so the returned root has no layout parameters until it is added to
   * one.
   */
  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCompWebviewBinding>inflateInternal(inflater, R.layout.bbase_comp_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseCompWebviewBinding>inflateInternal(inflater, R.layout.bbase_comp_webview, null, false, component);
  }

  public static BbaseCompWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded unchanged to the static ViewDataBinding.bind, together
   * with this layout's id.
   */
  @Deprecated
  public static BbaseCompWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseCompWebviewBinding)bind(component, view, R.layout.bbase_comp_webview);
  }
}
