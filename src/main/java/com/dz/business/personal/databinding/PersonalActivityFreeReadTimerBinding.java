/*
 * Declares the typed view fields for the free-read timer screen and the static ways to create a
 * binding for it. The inflate overloads inflate R.layout.personal_activity_free_read_timer through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view through
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default
 * component. A subclass fills the twelve final view fields through the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalActivityFreeReadTimerBinding extends ViewDataBinding {
  @NonNull
  public final StatusComponent compStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzSingleTextView tvFreeReadDesc;

  @NonNull
  public final TextView tvFreeReadTimer;

  @NonNull
  public final DzSingleTextView tvFreeReadTitle;

  @NonNull
  public final DzSingleTextView tvOpenVip;

  @NonNull
  public final DzSingleTextView tvWatchAd;

  @NonNull
  public final View vBtm;

  @NonNull
  public final DzView vContent;

  /**
   * Each view parameter is assigned to the field of the same name, so callers must pass them in
   * exactly this order.
   */
  public PersonalActivityFreeReadTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusComponent compStatus, ImageView ivBack, ImageView ivHeaderBg,
      DzRecyclerView rv, DzTabBar tabBar, DzSingleTextView tvFreeReadDesc, TextView tvFreeReadTimer,
      DzSingleTextView tvFreeReadTitle, DzSingleTextView tvOpenVip, DzSingleTextView tvWatchAd,
      View vBtm, DzView vContent) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.rv = rv;
    this.tabBar = tabBar;
    this.tvFreeReadDesc = tvFreeReadDesc;
    this.tvFreeReadTimer = tvFreeReadTimer;
    this.tvFreeReadTitle = tvFreeReadTitle;
    this.tvOpenVip = tvOpenVip;
    this.tvWatchAd = tvWatchAd;
    this.vBtm = vBtm;
    this.vContent = vContent;
  }

  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
    // not applied until a parent adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the mapper returns this layout's concrete binding class for this
    // layout id.
    return (PersonalActivityFreeReadTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_free_read_timer, null, false, component);
  }

  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent to get its layout params; with attachToRoot true the view is also added to
    // that parent, and the binding still refers to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalActivityFreeReadTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_free_read_timer, root, attachToRoot, component);
  }

  public static PersonalActivityFreeReadTimerBinding bind(@NonNull View view) {
    // Expects the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityFreeReadTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the mapper builds for the view.
    return (PersonalActivityFreeReadTimerBinding)ViewDataBinding.bind(component, view, R.layout.personal_activity_free_read_timer);
  }
}
