/*
 * Exposes a tab bar, a text view, a title bar and a ViewPager2 from
 * R.layout.personal_coupon_activity as final fields, with static factories for the binding. The
 * one-argument inflate gives a detached tree. The three-argument inflate goes through
 * inflateInternal with the default DataBindingComponent, and bind wraps a tree inflated elsewhere.
 * In each case the concrete subclass supplies the views to this constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

/** Binding for the layout personal_coupon_activity: the views its users look up. */
public abstract class PersonalCouponActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.tabbar.DzTabBar tabBar;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponRole;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * A ViewPager2 shows no pages until a caller gives it an adapter.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * The subclass passes the views in the order tabBar, tvCouponRole, tvTitle, vp. Each is stored
   * once and never replaced.
   */
  public PersonalCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.tabbar.DzTabBar tabBar, com.dz.foundation.ui.widget.DzTextView tvCouponRole, com.dz.business.base.view.DzTitleBar tvTitle, androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.tvCouponRole = tvCouponRole;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree under root. False with a non-null root only borrows its
    // layout params.
    return ViewDataBinding.<PersonalCouponActivityBinding>inflateInternal(inflater, R.layout.personal_coupon_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalCouponActivityBinding bind(@NonNull View view) {
    return (PersonalCouponActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_coupon_activity);
  }
}
