/*
 * Data-binding base type for splash_hot_activity, holding two final views: compSplashAd, a
 * SplashAdComp, and ivLogo. Every factory hands the layout id to ViewDataBinding. The one-argument
 * inflate inflates with no parent, the three-argument one follows the caller's root and attach
 * choice, and bind wraps a view already inflated from this layout. The Impl subclass in this
 * package maps the views and calls the protected constructor.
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
import com.dz.business.splash.ui.component.SplashAdComp;
import com.dz.foundation.ui.widget.DzImageView;

/**
 * Abstract binding for splash_hot_activity: the splash ad filling the page, the logo over it.
 */
public abstract class SplashHotActivityBinding extends ViewDataBinding {
  @NonNull
  public final SplashAdComp compSplashAd;

  @NonNull
  public final DzImageView ivLogo;

  /**
   * Called by the subclass once mapping is done. Both view fields are final and keep these values
   * for the binding's lifetime.
   */
  protected SplashHotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashAdComp compSplashAd, DzImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compSplashAd = compSplashAd;
    this.ivLogo = ivLogo;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent and no layout params taken
   * from one, so the caller must attach it.
   */
  @NonNull
  public static SplashHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashHotActivityBinding>inflateInternal(inflater, R.layout.splash_hot_activity, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated splash_hot_activity.
   */
  public static SplashHotActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashHotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashHotActivityBinding)bind(component, view, R.layout.splash_hot_activity);
  }
}
