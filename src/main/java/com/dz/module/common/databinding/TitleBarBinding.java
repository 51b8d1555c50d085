/*
 * Declares the view holder for the title_bar layout, exposing its centre title, back icon and
 * right-hand text as final fields. The static inflate and bind methods all resolve to the
 * library's inflateInternal or bind with R.layout.title_bar, and the shorter forms fill in the
 * default binding component. Unlike TiShiPopWindowBinding, this class has no public field for the
 * root layout; the subclass keeps it privately.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzTextView tvRight;

  /**
   * Views arrive in the order centerTitleTv, ivBack, tvRight, already found by the subclass
   * through their ids.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitleTv, DzImageView ivBack, DzTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitleTv = centerTitleTv;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the title bar comes back unattached.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated instead of creating a new copy of title_bar.
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
