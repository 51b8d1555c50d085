/*
 * Abstract binding for component_webview that holds the progress bar, the refresh layout and the
 * web view found by its subclass. inflate and bind both go through DataBindingUtil's default
 * DataBindingComponent, so any app-wide component set there applies.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.module.common.R;

/** Binding for the layout component_webview: the views its users look up. */
public abstract class ComponentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.dz.module.common.ui.component.web.RefreshLayout swipeContainer;

  @NonNull
  public final com.dz.module.common.ui.component.web.ObservableWebView webview;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ComponentWebviewBindingImpl passes 0.
   */
  public ComponentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, com.dz.module.common.ui.component.web.RefreshLayout swipeContainer, com.dz.module.common.ui.component.web.ObservableWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.webview = webview;
  }

  @NonNull
  public static ComponentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; the three-argument form keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ComponentWebviewBinding>inflateInternal(inflater, R.layout.component_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentWebviewBinding bind(@NonNull View view) {
    // view has to be the root of an inflated component_webview layout.
    return (ComponentWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_webview);
  }
}
