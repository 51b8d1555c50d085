/*
 * Data-binding base type for splash_self_ad_comp. It has four final views: a DzConstraintLayout
 * clAction, a DzImageView ivMarketing and two DzTextViews, tvAction and tvCountDown. The static
 * factories pass R.layout.splash_self_ad_comp to ViewDataBinding. The shorter overloads use
 * DataBindingUtil's default component, and the longer ones cast the ViewDataBinding they get back.
 * The subclass in this package finds the views by tag and passes them to the protected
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract binding for splash_self_ad_comp (a merge layout). Each final field is one view, found by its tag.
 */
public abstract class SplashSelfAdCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clAction;

  @NonNull
  public final DzImageView ivMarketing;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvCountDown;

  /**
   * The subclass passes 0 for _localFieldCount since it observes nothing; the four views are kept
   * as given.
   */
  protected SplashSelfAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clAction, DzImageView ivMarketing, DzTextView tvAction, DzTextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivMarketing = ivMarketing;
    this.tvAction = tvAction;
    this.tvCountDown = tvCountDown;
  }

  /**
   * If attachToRoot is true the views are added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashSelfAdCompBinding>inflateInternal(inflater, R.layout.splash_self_ad_comp, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this layout, otherwise the result is not of this type.
   */
  public static SplashSelfAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashSelfAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashSelfAdCompBinding)bind(component, view, R.layout.splash_self_ad_comp);
  }
}
