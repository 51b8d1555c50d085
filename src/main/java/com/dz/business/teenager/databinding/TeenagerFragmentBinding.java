/*
 * Abstract data binding base for the teenager_fragment layout, which exposes one TeenagerModeComp.
 * The static helpers inflate or bind the layout through ViewDataBinding with the default binding
 * component.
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

/** Binding for the layout teenager_fragment: the views its users look up. */
public abstract class TeenagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode;

  /**
   * Set once from the view the concrete subclass found.
   */
  public TeenagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagerMode = teenagerMode;
  }

  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflateInternal inflates R.layout.teenager_fragment and builds the matching binding, attaching
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerFragmentBinding>inflateInternal(inflater, R.layout.teenager_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated teenager_fragment layout.
   */
  public static TeenagerFragmentBinding bind(@NonNull View view) {
    return (TeenagerFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_fragment);
  }
}
