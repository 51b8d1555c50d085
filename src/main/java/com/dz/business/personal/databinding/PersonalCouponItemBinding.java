/*
 * Declares the twelve non-null view handles of the personal_coupon_item layout and the factories
 * that make a binding for it. Binding a ready view goes through ViewDataBinding.bind and inflating
 * goes through inflateInternal, both with that layout id, so the object returned is the concrete
 * subclass built for the layout. The constructor only stores the views it is given, and the
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final DzView bkg;

  @NonNull
  public final DzImageView ivStamp;

  /**
   * tvCorner is the only DzSingleTextView; the other text fields are DzTextView. The subclass
   * casts each view to exactly the declared type.
   */
  @NonNull
  public final DzSingleTextView tvCorner;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvExpireDate;

  @NonNull
  public final DzTextView tvLimitPrice;

  @NonNull
  public final DzTextView tvPrice;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvUnit;

  @NonNull
  public final DzTextView tvUse;

  @NonNull
  public final DzView vAmountBg;

  @NonNull
  public final DzView vSemicircle;

  /**
   * Parameter order is alphabetical by field name, and the subclass must pass views in that order.
   * Swapping two views of the same type would still compile but would bind the wrong view.
   */
  public PersonalCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView bkg, DzImageView ivStamp, DzSingleTextView tvCorner, DzTextView tvDesc,
      DzTextView tvExpireDate, DzTextView tvLimitPrice, DzTextView tvPrice, DzTextView tvTitle,
      DzTextView tvUnit, DzTextView tvUse, DzView vAmountBg, DzView vSemicircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.ivStamp = ivStamp;
    this.tvCorner = tvCorner;
    this.tvDesc = tvDesc;
    this.tvExpireDate = tvExpireDate;
    this.tvLimitPrice = tvLimitPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.vAmountBg = vAmountBg;
    this.vSemicircle = vSemicircle;
  }

  public static PersonalCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * personal_coupon_item.
   */
  @Deprecated
  public static PersonalCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalCouponItemBinding)bind(component, view, R.layout.personal_coupon_item);
  }

  @NonNull
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for the new views. When attachToRoot is false, the caller must add the
   * root to a parent itself.
   */
  @NonNull
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCouponItemBinding)inflateInternal(inflater, R.layout.personal_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout_ attributes on the layout's root are ignored, since there is no parent
   * to build layout parameters from.
   */
  @NonNull
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalCouponItemBinding)inflateInternal(inflater, R.layout.personal_coupon_item, null, false, component);
  }
}
