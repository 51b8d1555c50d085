/*
 * Inflates or binds the welfare_fragment layout and exposes its seven child views as final fields:
 * six welfare components and a DzSmartRefreshLayout. Each inflate path ends in
 * ViewDataBinding.inflateInternal with the default component, and bind attaches to an already
 * inflated tree. The concrete subclass casts every view to its component type before this
 * constructor stores it. Callers then drive the page through these components rather than through
 * bound variables.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.welfare.R;

/** Binding for the layout welfare_fragment: the views its users look up. */
public abstract class WelfareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.welfare.ui.component.WelfareAchievementTaskComp achievementTask;

  @NonNull
  public final com.dz.business.welfare.ui.component.WelfareEverydayComp everydayTask;

  @NonNull
  public final com.dz.business.welfare.ui.component.WelfareNewUserWelfareComp newUserWelfare;

  @NonNull
  public final com.dz.business.welfare.ui.component.WelfarePendantComp pendant;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.business.welfare.ui.component.WelfareSignInComp signIn;

  @NonNull
  public final com.dz.business.welfare.ui.component.WelfareTitleBarComp titleBar;

  /**
   * Arguments come in the same order as slots 1 to 7 in WelfareFragmentBindingImpl, so the two
   * must change together.
   */
  public WelfareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.welfare.ui.component.WelfareAchievementTaskComp achievementTask, com.dz.business.welfare.ui.component.WelfareEverydayComp everydayTask, com.dz.business.welfare.ui.component.WelfareNewUserWelfareComp newUserWelfare, com.dz.business.welfare.ui.component.WelfarePendantComp pendant, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.business.welfare.ui.component.WelfareSignInComp signIn, com.dz.business.welfare.ui.component.WelfareTitleBarComp titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementTask = achievementTask;
    this.everydayTask = everydayTask;
    this.newUserWelfare = newUserWelfare;
    this.pendant = pendant;
    this.refreshLayout = refreshLayout;
    this.signIn = signIn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent. The three-argument form lets a caller supply a container
    // whose layout params apply even when attachToRoot is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareFragmentBinding>inflateInternal(inflater, R.layout.welfare_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareFragmentBinding bind(@NonNull View view) {
    // Wraps an existing welfare_fragment tree without inflating new views.
    return (WelfareFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_fragment);
  }
}
