/*
 * Data-binding base type for splash_third_ad_comp, exposing one final DzFrameLayout, adContainer,
 * set by the protected constructor. Inflate and bind pass the layout id to ViewDataBinding, and
 * the longer overloads cast the result to this type. The shorter ones add DataBindingUtil's
 * default component. The Impl subclass in this package finds the container by its tag.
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
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Abstract binding for splash_third_ad_comp (a merge layout). Each final field is one view, found by its tag.
 */
public abstract class SplashThirdAdCompBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout adContainer;

  /**
   * The subclass passes 0 for _localFieldCount and the container it found by tag.
   */
  protected SplashThirdAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the views.
   */
  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashThirdAdCompBinding>inflateInternal(inflater, R.layout.splash_third_ad_comp, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout for the returned binding to be of this type.
   */
  public static SplashThirdAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashThirdAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashThirdAdCompBinding)bind(component, view, R.layout.splash_third_ad_comp);
  }
}
