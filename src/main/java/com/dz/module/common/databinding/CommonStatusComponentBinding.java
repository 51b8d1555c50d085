/*
 * Binds the common_status_component layout and exposes six views as fields: the DzConstraintLayout
 * root clRoot, an icon, a title text, a description text, an action button and a LoadingComponent.
 * Every inflate overload ends in inflateInternal with R.layout.common_status_component. The
 * shorter ones fill in DataBindingUtil's default component and, when no parent is given, inflate
 * detached. bind instead wraps a view already inflated from that layout. This class holds no
 * rebind state of its own; a subclass passes the located views to the constructor.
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
import com.dz.module.common.ui.component.LoadingComponent;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CommonStatusComponentBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final LoadingComponent loading;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The arguments follow field-name order. A subclass must pass each located view at the matching
   * position, since the types alone do not tell tvDes from tvTitle.
   */
  public CommonStatusComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzConstraintLayout clRoot, DzImageView ivIcon, LoadingComponent loading,
      DzTextView tvDes, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.loading = loading;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonStatusComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonStatusComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this gives the same result as the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonStatusComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonStatusComponentBinding>inflateInternal(inflater, R.layout.common_status_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonStatusComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, which the caller adds where it belongs.
    return ViewDataBinding.<CommonStatusComponentBinding>inflateInternal(inflater, R.layout.common_status_component, null, false, component);
  }

  public static CommonStatusComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonStatusComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonStatusComponentBinding)bind(component, view, R.layout.common_status_component);
  }
}
