/*
 * Holds the info component and three text views of the event demo screen. It supplies static
 * inflate and bind factories for R.layout.demo_event_activity. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those give the layout
 * id to ViewDataBinding to produce the concrete binding. compInfo is typed as the module's own
 * InfoComp rather than a plain view, so its own methods can be called directly.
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
import com.dz.business.demo.ui.component.InfoComp;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DemoEventActivityBinding extends ViewDataBinding {
  @NonNull
  public final InfoComp compInfo;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvActionSetResult;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Only stores the four views the concrete binding looked up. The argument order is info
   * component, action, set-result action, then title.
   */
  public DemoEventActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull InfoComp compInfo, @NonNull DzTextView tvAction,
      @NonNull DzTextView tvActionSetResult, @NonNull DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compInfo = compInfo;
    this.tvAction = tvAction;
    this.tvActionSetResult = tvActionSetResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return ViewDataBinding.<DemoEventActivityBinding>inflateInternal(inflater, R.layout.demo_event_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.<DemoEventActivityBinding>inflateInternal(inflater, R.layout.demo_event_activity, null, false, component);
  }

  public static DemoEventActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoEventActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from demo_event_activity for the cast.
    return (DemoEventActivityBinding)bind(component, view, R.layout.demo_event_activity);
  }
}
