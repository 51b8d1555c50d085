/*
 * Abstract data binding base for the teenager_mode_comp layout, exposing a back image and the
 * action, policy and title texts. A concrete subclass supplies the four views. The static helpers
 * inflate or bind the layout through ViewDataBinding with the default binding component.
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

/** Binding for the layout teenager_mode_comp: the views its users look up. */
public abstract class TeenagerModeCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPolicy;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameter order is back, action, policy, title, and it must match the order in which the
   * subclass passes its casts.
   */
  public TeenagerModeCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBack, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvPolicy, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAction = tvAction;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns an unattached root with no parent.
   */
  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerModeCompBinding>inflateInternal(inflater, R.layout.teenager_mode_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated teenager_mode_comp layout; the result is cast to this
   * type.
   */
  public static TeenagerModeCompBinding bind(@NonNull View view) {
    return (TeenagerModeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_mode_comp);
  }
}
