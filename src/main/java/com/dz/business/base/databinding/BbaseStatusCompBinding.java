/*
 * Gives typed access to the status layout's loading view and to its panel of icon, title and
 * action button. Instances come either from the inflate overloads, which reach
 * ViewDataBinding.inflateInternal with the layout id, or from bind on a view inflated elsewhere.
 * The mapper creates the concrete subclass, which resolves all five views and passes them to this
 * constructor in field order.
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
import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Typed handle on layout bbase_status_comp: the loading view and the empty/error panel (icon, text, action button).
 */
public abstract class BbaseStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnAction;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzLinearLayout llStatus;

  /**
   * Typed as the module's loading component, so callers reach its own methods without a cast.
   */
  @NonNull
  public final LoadingComponent loading;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Receives the five views in alphabetical field order; the subclass maps its slots to this
   * order, so for example the loading view from slot 0 arrives fourth.
   */
  public BbaseStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnAction, DzImageView ivIcon, DzLinearLayout llStatus, LoadingComponent loading, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.llStatus = llStatus;
    this.loading = loading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, using the default binding component.
   */
  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseStatusCompBinding>inflateInternal(inflater, R.layout.bbase_status_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseStatusCompBinding>inflateInternal(inflater, R.layout.bbase_status_comp, null, false, component);
  }

  /**
   * Reuses a binding already on the view, otherwise builds one for this layout's id.
   */
  public static BbaseStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseStatusCompBinding)bind(component, view, R.layout.bbase_status_comp);
  }
}
