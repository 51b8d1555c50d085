/*
 * Abstract data binding base for the teenager_mode_dialog_comp layout, exposing a close image and
 * three text views. A concrete subclass finds the views and passes them in. The static helpers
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

/** Binding for the layout teenager_mode_dialog_comp: the views its users look up. */
public abstract class TeenagerModeDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDec;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvEnterTeenagerMode;

  /**
   * Order is ivClose, tvDec, tvDetermine, tvEnterTeenagerMode, matching the order of the
   * subclass's casts.
   */
  public TeenagerModeDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvDec, com.dz.foundation.ui.widget.DzTextView tvDetermine, com.dz.foundation.ui.widget.DzTextView tvEnterTeenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvEnterTeenagerMode = tvEnterTeenagerMode;
  }

  /**
   * Gives an unattached root with no parent, for callers that add it themselves.
   */
  @NonNull
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot applies only when root is non-null.
   */
  @NonNull
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerModeDialogCompBinding>inflateInternal(inflater, R.layout.teenager_mode_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the root of an inflated teenager_mode_dialog_comp layout yields this binding type.
   */
  public static TeenagerModeDialogCompBinding bind(@NonNull View view) {
    return (TeenagerModeDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_mode_dialog_comp);
  }
}
