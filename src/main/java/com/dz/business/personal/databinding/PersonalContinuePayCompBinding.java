/*
 * Declares the typed view handles for the personal_continue_pay_comp layout and the static
 * factories that create a binding for it. Each factory either binds an already inflated view or
 * inflates the layout. Every path ends in ViewDataBinding.bind or inflateInternal with that layout
 * id, which builds the concrete subclass and hands its seven views to the constructor. The
 * overloads without a component fill in DataBindingUtil's default component.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalContinuePayCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzImageView ivFlash;

  @NonNull
  public final DzTextView tvCountDown;

  @NonNull
  public final DzTextView tvPay;

  @NonNull
  public final DzTextView tvStatus;

  @NonNull
  public final DzView vLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * once here in final fields and are not replaced afterward.
   */
  public PersonalContinuePayCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivArrow, DzImageView ivBookCover, DzImageView ivFlash, DzTextView tvCountDown,
      DzTextView tvPay, DzTextView tvStatus, DzView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBookCover = ivBookCover;
    this.ivFlash = ivFlash;
    this.tvCountDown = tvCountDown;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  /**
   * The view must come from personal_continue_pay_comp, because bind looks the binding up by that
   * layout.
   */
  public static PersonalContinuePayCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalContinuePayCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalContinuePayCompBinding)bind(component, view, R.layout.personal_continue_pay_comp);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalContinuePayCompBinding)inflateInternal(inflater, R.layout.personal_continue_pay_comp, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the new views are not attached and get no layout parameters from a
   * parent.
   */
  @NonNull
  public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalContinuePayCompBinding)inflateInternal(inflater, R.layout.personal_continue_pay_comp, null, false, component);
  }
}
