/*
 * Gives typed access to the close and title text views of the demo dialog layout. It creates
 * bindings through static factories that inflate R.layout.demo_dialog or wrap an existing view.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call ViewDataBinding with the layout id to obtain the concrete
 * binding.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DemoDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvClose;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Stores the two views passed by the concrete binding. The parameter order is close first, then
   * title.
   */
  public DemoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DzTextView tvClose, @NonNull DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<DemoDialogBinding>inflateInternal(inflater, R.layout.demo_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false for attaching.
    return ViewDataBinding.<DemoDialogBinding>inflateInternal(inflater, R.layout.demo_dialog, null, false, component);
  }

  public static DemoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from demo_dialog for the cast to succeed.
    return (DemoDialogBinding)bind(component, view, R.layout.demo_dialog);
  }
}
