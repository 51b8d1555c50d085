/*
 * Exposes the three views of splash_ad_comp as typed, non-null fields: a bottom Space, the self-ad
 * component and the third-party-ad component. It also provides static inflate and bind entry
 * points. The inflate overloads end in inflateInternal with R.layout.splash_ad_comp, and the
 * default component is used when none is passed. The subclass constructor fills the fields once
 * with the views it found.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.business.splash.ui.component.SplashSelfAdComp;
import com.dz.business.splash.ui.component.SplashThirdAdComp;

public abstract class SplashAdCompBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final SplashSelfAdComp compSelfAd;

  @NonNull
  public final SplashThirdAdComp compThirdAd;

  /**
   * The views are stored exactly as passed. _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  public SplashAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, SplashSelfAdComp compSelfAd, SplashThirdAdComp compThirdAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.compSelfAd = compSelfAd;
    this.compThirdAd = compThirdAd;
  }

  @NonNull
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashAdCompBinding>inflateInternal(inflater, R.layout.splash_ad_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<SplashAdCompBinding>inflateInternal(inflater, R.layout.splash_ad_comp, null, false, component);
  }

  public static SplashAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against splash_ad_comp before building the binding, and the
    // result is cast to this type.
    return (SplashAdCompBinding)bind(component, view, R.layout.splash_ad_comp);
  }
}
