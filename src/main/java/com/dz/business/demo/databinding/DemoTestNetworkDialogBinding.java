/*
 * Gives typed access to the two buttons and the URL text field of the demo_test_network_dialog
 * layout. It builds that access by inflating the layout or by binding to a view already inflated
 * from it. The static entry points delegate to ViewDataBinding.inflateInternal or bind with the
 * layout id fixed, and the overloads without a component use DataBindingUtil's default. The three
 * fields are final and assigned once in the constructor from views a subclass located.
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
import com.dz.foundation.ui.widget.DzButton;

public abstract class DemoTestNetworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnClose;

  @NonNull
  public final DzButton btnDo;

  @NonNull
  public final EditText etUrl;

  /**
   * btnClose and btnDo share a type, so a caller that swaps them still compiles but wires each
   * field to the other button. The subclass passes slots 3 and 2, in that order.
   */
  public DemoTestNetworkDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnClose, DzButton btnDo, EditText etUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDo = btnDo;
    this.etUrl = etUrl;
  }

  @NonNull
  public static DemoTestNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoTestNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoTestNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument holds only because the layout id is fixed to demo_test_network_dialog, which maps
    // to this binding type.
    return ViewDataBinding.<DemoTestNetworkDialogBinding>inflateInternal(inflater, R.layout.demo_test_network_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoTestNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<DemoTestNetworkDialogBinding>inflateInternal(inflater, R.layout.demo_test_network_dialog, null, false, component);
  }

  public static DemoTestNetworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoTestNetworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // demo_test_network_dialog.
    return (DemoTestNetworkDialogBinding)bind(component, view, R.layout.demo_test_network_dialog);
  }
}
