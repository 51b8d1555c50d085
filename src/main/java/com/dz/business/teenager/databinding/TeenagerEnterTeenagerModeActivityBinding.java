/*
 * Abstract data binding base for a layout whose one looked-up view is a TeenagerModeComp. The
 * static helpers inflate or bind that layout through ViewDataBinding with the default binding
 * component and the foundation UI R layout id.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.foundation.ui.R;

/** Binding for the layout teenager_enter_teenager_mode_activity: the views its users look up. */
public abstract class TeenagerEnterTeenagerModeActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode;

  /**
   * Keeps the view the concrete subclass found in the inflated tree; the final field is set only
   * here.
   */
  public TeenagerEnterTeenagerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagerMode = teenagerMode;
  }

  /**
   * Passes no parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerEnterTeenagerModeActivityBinding>inflateInternal(inflater, R.layout.teenager_enter_teenager_mode_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated teenager_enter_teenager_mode_activity layout.
   */
  public static TeenagerEnterTeenagerModeActivityBinding bind(@NonNull View view) {
    return (TeenagerEnterTeenagerModeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_enter_teenager_mode_activity);
  }
}
