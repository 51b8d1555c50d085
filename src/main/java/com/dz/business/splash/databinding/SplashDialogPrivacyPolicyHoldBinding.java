/*
 * Holds the views of the privacy-policy hold dialog layout and obtains them by inflating that
 * layout or binding an already inflated view, through the data-binding library. Each overload
 * without a component passes the default component to the overload that takes one, and only those
 * reach inflateInternal or the base class's bind. A concrete subclass hands the views to the
 * constructor, which sets each field once.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract binding for splash_dialog_privacy_policy_hold. Each final field is one view with an id,
 * set once in the constructor.
 */
public abstract class SplashDialogPrivacyPolicyHoldBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clTips;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the view arguments are taken in the order the subclass passes them.
   */
  public SplashDialogPrivacyPolicyHoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clTips, Guideline guideline, DzTextView tvCancel,
      DzTextView tvDetermine, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and is added to a parent by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root and the binding still refers
    // to them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class is chosen by the mapper from R.layout.splash_dialog_privacy_policy_hold and the root's tag.
    return ViewDataBinding.<SplashDialogPrivacyPolicyHoldBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_hold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashDialogPrivacyPolicyHoldBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_hold, null, false, component);
  }

  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view) {
    // The view should come from this layout; the cast in the overload below relies on the mapper
    // returning this binding type for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashDialogPrivacyPolicyHoldBinding)bind(component, view, R.layout.splash_dialog_privacy_policy_hold);
  }
}
