/*
 * Holds the typed view references for the main_activity layout: the
 * TouchInterceptorConstraintLayout root, a ViewPager2, a BottomBarLayout, a KeepReadComp, a
 * FrameLayout and a DzLinearLayout. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.main_activity. The overloads
 * that omit a component pass DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once, in the constructor.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.TouchInterceptorConstraintLayout;
import com.dz.business.main.R;
import com.dz.business.main.ui.comp.KeepReadComp;
import com.dz.foundation.ui.view.navigation.BottomBarLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final KeepReadComp compKeepRead;

  @NonNull
  public final FrameLayout flPendant;

  @NonNull
  public final DzLinearLayout llSpeedTip;

  /**
   * In the subclass this is filled from slot 0, so it is the same view as the binding root.
   */
  @NonNull
  public final TouchInterceptorConstraintLayout touchInterceptorContentView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in field order, which is alphabetical, not layout order. A subclass must cast
   * its slots into exactly this sequence.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout bottomBar, KeepReadComp compKeepRead, FrameLayout flPendant,
      DzLinearLayout llSpeedTip, TouchInterceptorConstraintLayout touchInterceptorContentView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.compKeepRead = compKeepRead;
    this.flPendant = flPendant;
    this.llSpeedTip = llSpeedTip;
    this.touchInterceptorContentView = touchInterceptorContentView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets LayoutInflater build the root's layout params from it, even when
    // attachToRoot is false.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this view and main_activity is of this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
