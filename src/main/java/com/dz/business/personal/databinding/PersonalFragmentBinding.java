/*
 * Gives typed access to the views of the personal_fragment layout and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited static bind, passing R.layout.personal_fragment
 * so the library can build the concrete binding and fill the final view fields through the
 * constructor. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take one, so each path has its behaviour in one place.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.refresh.ListLoadEndComp;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.component.ContinueToPayComp;
import com.dz.business.personal.ui.component.PersonalHeaderComp;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.component.RecordCardComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract because instances come from the factories below, which return a subclass built for this
 * layout and never construct this type directly.
 */
public abstract class PersonalFragmentBinding extends ViewDataBinding {

  @NonNull
  public final PersonalReadingStatsComp compReadingStatsCard;

  @NonNull
  public final RecordCardComp compRecordCard;

  @NonNull
  public final ContinueToPayComp continuePayComp;

  @NonNull
  public final FrameLayout flDialogRoot;

  @NonNull
  public final DzFrameLayout flLotteryCard;

  @NonNull
  public final DzFrameLayout flOpenPush;

  @NonNull
  public final DzView headerBkg;

  @NonNull
  public final DzPersonalSettingItem itemCoupon;

  @NonNull
  public final DzPersonalSettingItem itemFreeTime;

  @NonNull
  public final DzPersonalSettingItem itemOpera;

  @NonNull
  public final DzPersonalSettingItem itemSettingAboutUs;

  @NonNull
  public final DzPersonalSettingItem itemSettingAccount;

  @NonNull
  public final DzPersonalSettingItem itemSettingCustomerService;

  @NonNull
  public final DzPersonalSettingItem itemSettingSystem;

  @NonNull
  public final DzPersonalSettingItem itemWelfare;

  @NonNull
  public final ListLoadEndComp layoutFooter;

  @NonNull
  public final PersonalHeaderComp layoutHeader;

  @NonNull
  public final DzLinearLayout layoutSettings;

  @NonNull
  public final AlphaTopView layoutStatusBar;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * A subclass must pass the views in exactly this parameter order, because the assignments below
   * map them by position. Eight parameters share the DzPersonalSettingItem type and two share
   * DzFrameLayout, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonalReadingStatsComp compReadingStatsCard, RecordCardComp compRecordCard,
      ContinueToPayComp continuePayComp, FrameLayout flDialogRoot, DzFrameLayout flLotteryCard,
      DzFrameLayout flOpenPush, DzView headerBkg, DzPersonalSettingItem itemCoupon,
      DzPersonalSettingItem itemFreeTime, DzPersonalSettingItem itemOpera,
      DzPersonalSettingItem itemSettingAboutUs, DzPersonalSettingItem itemSettingAccount,
      DzPersonalSettingItem itemSettingCustomerService,
      DzPersonalSettingItem itemSettingSystem, DzPersonalSettingItem itemWelfare,
      ListLoadEndComp layoutFooter, PersonalHeaderComp layoutHeader,
      DzLinearLayout layoutSettings, AlphaTopView layoutStatusBar,
      DzSmartRefreshLayout refreshLayout) {
    // The base class must be set up first with the binding component, the root view and the count
    // of observed local fields; only then are the view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.compReadingStatsCard = compReadingStatsCard;
    this.compRecordCard = compRecordCard;
    this.continuePayComp = continuePayComp;
    this.flDialogRoot = flDialogRoot;
    this.flLotteryCard = flLotteryCard;
    this.flOpenPush = flOpenPush;
    this.headerBkg = headerBkg;
    this.itemCoupon = itemCoupon;
    this.itemFreeTime = itemFreeTime;
    this.itemOpera = itemOpera;
    this.itemSettingAboutUs = itemSettingAboutUs;
    this.itemSettingAccount = itemSettingAccount;
    this.itemSettingCustomerService = itemSettingCustomerService;
    this.itemSettingSystem = itemSettingSystem;
    this.itemWelfare = itemWelfare;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutSettings = layoutSettings;
    this.layoutStatusBar = layoutStatusBar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default component; when attachToRoot is false the parent only supplies layout
   * parameters and the caller adds the root view itself.
   */
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates personal_fragment and returns the binding the library creates for
    // it, typed here through the explicit generic argument.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root view to a
   * hierarchy, and that view gets no layout parameters from a parent.
   */
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag make this the parentless counterpart of the
    // four-argument overload above.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from personal_fragment instead of inflating a new tree.
   */
  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout resource so the library builds the binding for personal_fragment, then
    // casts the result to this type.
    return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
  }
}
