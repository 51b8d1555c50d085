/*
 * Holds typed, non-null references to the six views of splash_activity and offers static ways to
 * create them. Every inflate overload ends in inflateInternal with R.layout.splash_activity, and
 * the default DataBindingComponent is used when none is given. bind wraps a view that is already
 * inflated. The fields are set once by the subclass constructor, which passes in the views it
 * located.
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
import com.dz.business.splash.ui.component.SplashAdComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final SplashAdComp compSplashAd;

  @NonNull
  public final DzConstraintLayout dzRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzImageView ivLogo;

  @NonNull
  public final DzTextView tvCopyright;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view arguments
   * are stored unchanged and can't be reassigned afterwards.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clBottom, SplashAdComp compSplashAd, DzConstraintLayout dzRoot,
      Guideline guideline, DzImageView ivLogo, DzTextView tvCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.compSplashAd = compSplashAd;
    this.dzRoot = dzRoot;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.tvCopyright = tvCopyright;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload below with a null parent and attachToRoot false, so
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper check the view's tag and pick the matching binding. The result
    // is cast to this type.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
