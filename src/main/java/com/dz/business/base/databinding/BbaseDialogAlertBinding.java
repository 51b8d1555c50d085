/*
 * Gives typed access to the alert dialog layout's title, content and two buttons. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with the layout id, and bind wraps a view
 * inflated without this class. The mapper builds the concrete subclass, which looks up the four
 * text views and hands them to the constructor.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Typed handle on layout bbase_dialog_alert: title, content and the cancel and confirm buttons.
 */
public abstract class BbaseDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnSure;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters follow the field order cancel, confirm, content, title, not the order the views are
   * mapped in, so the subclass reorders its slots to match.
   */
  public BbaseDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnCancel, DzTextView btnSure, DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Sets the binding component to DataBindingUtil's current default before delegating.
   */
  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_dialog_alert, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if one exists, else builds one for this
   * layout.
   */
  public static BbaseDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseDialogAlertBinding)bind(component, view, R.layout.bbase_dialog_alert);
  }
}
