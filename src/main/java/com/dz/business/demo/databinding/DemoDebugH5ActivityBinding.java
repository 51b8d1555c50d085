/*
 * Holds the input field and the action text view of the H5 debug screen, both non-null. It
 * provides static inflate and bind factories for R.layout.demo_debug_h5_activity. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, so callers get a ready binding
 * without looking up views themselves.
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DemoDebugH5ActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final DzTextView tvActionDebugH5;

  /**
   * Only stores the two views it is given. Looking them up happens in the concrete binding before
   * this runs.
   */
  public DemoDebugH5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText etInput, @NonNull DzTextView tvActionDebugH5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvActionDebugH5 = tvActionDebugH5;
  }

  @NonNull
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Either way the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id.
    return ViewDataBinding.<DemoDebugH5ActivityBinding>inflateInternal(inflater, R.layout.demo_debug_h5_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<DemoDebugH5ActivityBinding>inflateInternal(inflater, R.layout.demo_debug_h5_activity, null, false, component);
  }

  public static DemoDebugH5ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoDebugH5ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from demo_debug_h5_activity; the result is cast to this type.
    return (DemoDebugH5ActivityBinding)bind(component, view, R.layout.demo_debug_h5_activity);
  }
}
