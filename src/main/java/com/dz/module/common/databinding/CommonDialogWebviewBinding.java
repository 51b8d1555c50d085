/*
 * Binds the common_dialog_webview layout and exposes its WebViewComponent as cptWebview, the only
 * view given a field here. The inflate overloads chain into inflateInternal with
 * R.layout.common_dialog_webview. The shorter ones default the component and, when no parent is
 * given, inflate detached. bind wraps a view already inflated from that layout.
 * CommonDialogWebviewBindingImpl separately keeps the root LinearLayout in a private field.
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
import com.dz.module.common.ui.component.web.WebViewComponent;

public abstract class CommonDialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebViewComponent cptWebview;

  /**
   * cptWebview comes from slot 1 of the subclass's mapped views, not slot 0, which holds the root.
   */
  public CommonDialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewComponent cptWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cptWebview = cptWebview;
  }

  @NonNull
  public static CommonDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root; otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.<CommonDialogWebviewBinding>inflateInternal(inflater, R.layout.common_dialog_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogWebviewBinding>inflateInternal(inflater, R.layout.common_dialog_webview, null, false, component);
  }

  public static CommonDialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the view; the result is
    // cast to this type.
    return (CommonDialogWebviewBinding)bind(component, view, R.layout.common_dialog_webview);
  }
}
