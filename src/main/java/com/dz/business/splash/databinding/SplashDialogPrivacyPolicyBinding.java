/*
 * Data-binding base type for splash_dialog_privacy_policy. Its four public DzTextView fields are
 * final and filled once by the protected constructor. Inflation and binding both delegate to
 * ViewDataBinding with R.layout.splash_dialog_privacy_policy. The two-argument and three-argument
 * overloads supply DataBindingUtil's default component, and the longer overloads cast the returned
 * ViewDataBinding to this type. The subclass in this package maps the views and calls the
 * constructor.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract binding for splash_dialog_privacy_policy (a merge layout with one root). Each final field is one view, found
 * by its binding_N tag.
 */
public abstract class SplashDialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnAgree;

  @NonNull
  public final DzTextView btnRefuse;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The subclass here passes 0 as _localFieldCount because it observes no fields. The views are
   * stored in the order they are passed in.
   */
  protected SplashDialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView btnAgree, DzTextView btnRefuse, DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated views join root or only take their layout params
   * from it.
   */
  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Meant for views already inflated from this layout; a view from another layout does not yield
   * this type.
   */
  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashDialogPrivacyPolicyBinding)bind(component, view, R.layout.splash_dialog_privacy_policy);
  }
}
