/*
 * Binds the common_alert_dialog layout and exposes five views as typed fields: a title text, a
 * content text, a left button, a right button and the DzLinearLayout root llRoot. Callers reach
 * them through inflate, whose overloads all end in inflateInternal with
 * R.layout.common_alert_dialog, or through bind on a view already inflated from that layout.
 * CommonAlertDialogBindingImpl maps the layout's views into the constructor's parameters by slot.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CommonAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnLeft;

  @NonNull
  public final DzButton btnRight;

  @NonNull
  public final DzLinearLayout llRoot;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The parameters come in name order, not layout order. The subclass reorders its mapped slots to
   * match, so adding a view means changing both argument lists together.
   */
  public CommonAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnLeft, DzButton btnRight, DzLinearLayout llRoot, DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads pass DataBindingUtil's default component to the deprecated form, so
    // they produce the same result as calling it with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached tree, which the caller must place itself.
    return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, null, false, component);
  }

  public static CommonAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAlertDialogBinding)bind(component, view, R.layout.common_alert_dialog);
  }
}
