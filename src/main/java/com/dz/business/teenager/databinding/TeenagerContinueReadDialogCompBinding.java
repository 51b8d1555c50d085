/*
 * Abstract data binding base for a dialog layout with three text views. A concrete subclass finds
 * the views and hands them to the constructor. The static inflate and bind helpers go through
 * ViewDataBinding with the default binding component and the layout id from the foundation UI R
 * class.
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

/** Binding for the layout teenager_continue_read_dialog_comp: the views its users look up. */
public abstract class TeenagerContinueReadDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContinue;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Stores the views the subclass found; the fields are final, so the references never change
   * after construction.
   */
  public TeenagerContinueReadDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvContinue, com.dz.foundation.ui.widget.DzTextView tvExit, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerContinueReadDialogCompBinding>inflateInternal(inflater, R.layout.teenager_continue_read_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated teenager_continue_read_dialog_comp layout; the result
   * is cast to this type.
   */
  public static TeenagerContinueReadDialogCompBinding bind(@NonNull View view) {
    return (TeenagerContinueReadDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_continue_read_dialog_comp);
  }
}
