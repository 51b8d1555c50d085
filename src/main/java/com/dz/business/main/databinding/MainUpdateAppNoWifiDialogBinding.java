/*
 * Gives typed access to the four text views of the no-Wi-Fi update question layout: title,
 * content, continue and cancel. inflate builds the tree from
 * R.layout.main_update_app_no_wifi_dialog through ViewDataBinding.inflateInternal, and bind wraps
 * an existing view. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated ones. The subclass constructor supplies the views it found, kept in final fields.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract binding for main_update_app_no_wifi_dialog. Each final field is one view, found by its binding_N tag.
 */
public abstract class MainUpdateAppNoWifiDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvContinue;

  @NonNull
  public final DzTextView tvCancel;

  /**
   * The fields are stored in the order the subclass casts slots 1 to 4, so the two orders must
   * match.
   */
  protected MainUpdateAppNoWifiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTitle, DzTextView tvContent, DzTextView tvContinue, DzTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated layout, and the result is cast to this binding.
    return ViewDataBinding.<MainUpdateAppNoWifiDialogBinding>inflateInternal(inflater, R.layout.main_update_app_no_wifi_dialog, root, attachToRoot, component);
  }

  public static MainUpdateAppNoWifiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppNoWifiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from main_update_app_no_wifi_dialog, because the
    // layout id picks the binding class.
    return (MainUpdateAppNoWifiDialogBinding)bind(component, view, R.layout.main_update_app_no_wifi_dialog);
  }
}
