/*
 * Exposes the close and description text views of the display dialog layout as non-null fields. It
 * provides static inflate and bind factories tied to R.layout.demo_display_dialog. The simple
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those forward
 * the layout id to ViewDataBinding, which returns the matching concrete binding.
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

public abstract class DemoDisplayDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvClose;

  @NonNull
  public final DzTextView tvDesc;

  /**
   * The concrete binding supplies the views in the order close, then description. This constructor
   * only assigns them.
   */
  public DemoDisplayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DzTextView tvClose, @NonNull DzTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflate path to this layout.
    return ViewDataBinding.<DemoDisplayDialogBinding>inflateInternal(inflater, R.layout.demo_display_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DemoDisplayDialogBinding>inflateInternal(inflater, R.layout.demo_display_dialog, null, false, component);
  }

  public static DemoDisplayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoDisplayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from demo_display_dialog.
    return (DemoDisplayDialogBinding)bind(component, view, R.layout.demo_display_dialog);
  }
}
