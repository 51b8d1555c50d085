/*
 * Gives typed access to the five text views of the app update dialog layout: title, version,
 * content, update and cancel. inflate creates the tree from R.layout.main_update_app_dialog
 * through ViewDataBinding.inflateInternal, and bind attaches to a view tree that already exists.
 * The overloads without a component pass DataBindingUtil's default one to the deprecated versions.
 * The subclass constructor provides the found views, which stay in final fields.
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
 * Abstract binding for main_update_app_dialog. Each final field is one view, found by its binding_N tag.
 */
public abstract class MainUpdateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvVersion;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvUpdate;

  @NonNull
  public final DzTextView tvCancel;

  /**
   * The fields are set in the order the subclass reads slots 1 to 5, so the parameter order and
   * the slot order must agree.
   */
  protected MainUpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTitle, DzTextView tvVersion, DzTextView tvContent, DzTextView tvUpdate, DzTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is cast to this binding type.
    return ViewDataBinding.<MainUpdateAppDialogBinding>inflateInternal(inflater, R.layout.main_update_app_dialog, root, attachToRoot, component);
  }

  public static MainUpdateAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from main_update_app_dialog, because the layout
    // id chooses the binding class.
    return (MainUpdateAppDialogBinding)bind(component, view, R.layout.main_update_app_dialog);
  }
}
