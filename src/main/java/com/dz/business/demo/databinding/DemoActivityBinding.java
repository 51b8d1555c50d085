/*
 * Gives typed access to the demo_activity layout and its thirteen text views. inflate builds the
 * layout through data binding and returns the bound instance. bind wraps a root that is already
 * inflated. The constructor takes the views in one fixed order and stores each one, so callers
 * reach every view through a field instead of looking it up by id.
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

/** Binding for the layout demo_activity: the views its users look up. */
public abstract class DemoActivityBinding extends ViewDataBinding {
  /**
   * Every field is a DzTextView found by id in demo_activity. tv_action_component fills this one
   * from slot 1, and so on up to tv_webview in slot 13. None is null once the binding is built.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionComponent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDb;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDebugH5;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDialog;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionEvent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionIntent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionKv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionList;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionNetwork;

  /**
   * Like its neighbours, this field is final and is assigned only by the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionService;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvShowAlert;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvToast;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvWebview;

  /**
   * The argument order must match the order the subclass passes its mapped views. Swapping two
   * arguments compiles fine but hands each field the wrong text view.
   */
  public DemoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvActionComponent, com.dz.foundation.ui.widget.DzTextView tvActionDb, com.dz.foundation.ui.widget.DzTextView tvActionDebugH5, com.dz.foundation.ui.widget.DzTextView tvActionDialog, com.dz.foundation.ui.widget.DzTextView tvActionEvent, com.dz.foundation.ui.widget.DzTextView tvActionIntent, com.dz.foundation.ui.widget.DzTextView tvActionKv, com.dz.foundation.ui.widget.DzTextView tvActionList, com.dz.foundation.ui.widget.DzTextView tvActionNetwork, com.dz.foundation.ui.widget.DzTextView tvActionService, com.dz.foundation.ui.widget.DzTextView tvShowAlert, com.dz.foundation.ui.widget.DzTextView tvToast, com.dz.foundation.ui.widget.DzTextView tvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionComponent = tvActionComponent;
    this.tvActionDb = tvActionDb;
    this.tvActionDebugH5 = tvActionDebugH5;
    this.tvActionDialog = tvActionDialog;
    this.tvActionEvent = tvActionEvent;
    this.tvActionIntent = tvActionIntent;
    this.tvActionKv = tvActionKv;
    this.tvActionList = tvActionList;
    this.tvActionNetwork = tvActionNetwork;
    this.tvActionService = tvActionService;
    this.tvShowAlert = tvShowAlert;
    this.tvToast = tvToast;
    this.tvWebview = tvWebview;
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's XML layout params stay unapplied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // R.layout.demo_activity is the layout id the binder mapper uses to pick the binding class for
    // this layout.
    return ViewDataBinding.<DemoActivityBinding>inflateInternal(inflater, R.layout.demo_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DemoActivityBinding bind(@NonNull View view) {
    // The view must be the root of demo_activity, because the returned binding is cast to this
    // type.
    return (DemoActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.demo_activity);
  }
}
