/*
 * Gives typed access to the demo_action_list_activity layout. inflate builds the layout through
 * data binding with the default component, and bind wraps a root view that is already inflated;
 * the subclass constructor fills llRoot in either case.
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

/** Binding for the layout demo_action_list_activity: the views its users look up. */
public abstract class DemoActionListActivityBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, a DzLinearLayout; it is set once in the constructor and never
   * replaced.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llRoot;

  public DemoActionListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static DemoActionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params from the XML are not applied until a
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActionListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DemoActionListActivityBinding>inflateInternal(inflater, R.layout.demo_action_list_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DemoActionListActivityBinding bind(@NonNull View view) {
    // view must be the root of demo_action_list_activity, because the result is cast to this
    // binding type.
    return (DemoActionListActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.demo_action_list_activity);
  }
}
