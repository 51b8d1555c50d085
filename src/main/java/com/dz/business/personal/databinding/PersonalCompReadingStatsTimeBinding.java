/*
 * Gives typed access to the two single-line texts of the time statistics item, an intro and a time
 * value. Each factory routes to the library's bind or inflateInternal with the
 * personal_comp_reading_stats_time id and casts the result. Overloads without a component pass
 * DataBindingUtil's default one. Both final fields are set only through the constructor, in the
 * order intro then time.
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

/**
 * @Description 时间阅读统计
 */
@SuppressWarnings("all")
public abstract class PersonalCompReadingStatsTimeBinding extends ViewDataBinding {
  @NonNull
  public final DzSingleTextView tvIntro;

  @NonNull
  public final DzSingleTextView tvTime;

  /**
   * The subclass passes the intro first and the time second, which is the reverse of their slot
   * numbers in its binding array.
   */
  public PersonalCompReadingStatsTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSingleTextView tvIntro, DzSingleTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntro = tvIntro;
    this.tvTime = tvTime;
  }

  /**
   * For a view already inflated from this layout; no inflation takes place.
   */
  public static PersonalCompReadingStatsTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root its layout params are used; attachToRoot chooses whether the view is also
   * added.
   */
  @NonNull
  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying a component here overrides the default one.
   */
  @Deprecated
  public static PersonalCompReadingStatsTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompReadingStatsTimeBinding)bind(component, view, R.layout.personal_comp_reading_stats_time);
  }

  @Deprecated
  @NonNull
  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCompReadingStatsTimeBinding)inflateInternal(inflater, R.layout.personal_comp_reading_stats_time, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false leave the item detached, so the caller places it.
    return (PersonalCompReadingStatsTimeBinding)inflateInternal(inflater, R.layout.personal_comp_reading_stats_time, null, false, component);
  }
}
