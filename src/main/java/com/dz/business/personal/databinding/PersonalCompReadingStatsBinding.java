/*
 * Gives typed access to the reading statistics layout: three time components for day, month and
 * reward, a divider and a recharge text. Every factory forwards to the library's bind or
 * inflateInternal with the personal_comp_reading_stats id and casts the result back to this type.
 * Calls without a component use DataBindingUtil's default. The constructor is the only place the
 * final view fields are set, so a subclass must locate all five views before calling it.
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
import com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * @Description 阅读统计
 */
@SuppressWarnings("all")
public abstract class PersonalCompReadingStatsBinding extends ViewDataBinding {
  @NonNull
  public final PersonalReadingStatsTimeComp compDayTime;

  @NonNull
  public final PersonalReadingStatsTimeComp compMonthTime;

  @NonNull
  public final PersonalReadingStatsTimeComp compReward;

  @NonNull
  public final DzView tvDivider;

  @NonNull
  public final DzTextView tvRecharge;

  /**
   * Parameter order is day time, month time, reward, divider, recharge; the subclass supplies
   * views from its binding array in this order, whatever their slot numbers.
   */
  public PersonalCompReadingStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalReadingStatsTimeComp compDayTime,
      PersonalReadingStatsTimeComp compMonthTime, PersonalReadingStatsTimeComp compReward,
      DzView tvDivider, DzTextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compDayTime = compDayTime;
    this.compMonthTime = compMonthTime;
    this.compReward = compReward;
    this.tvDivider = tvDivider;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Wraps a view already inflated from this layout; nothing new is created.
   */
  public static PersonalCompReadingStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout params to the new view; attachToRoot controls whether it is added to root as
   * well.
   */
  @NonNull
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which concrete binding to build for the view.
   */
  @Deprecated
  public static PersonalCompReadingStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompReadingStatsBinding)bind(component, view, R.layout.personal_comp_reading_stats);
  }

  @Deprecated
  @NonNull
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCompReadingStatsBinding)inflateInternal(inflater, R.layout.personal_comp_reading_stats, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the binding; its root view must be attached by the caller.
   */
  @NonNull
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false skip both attaching and parent layout params.
    return (PersonalCompReadingStatsBinding)inflateInternal(inflater, R.layout.personal_comp_reading_stats, null, false, component);
  }
}
