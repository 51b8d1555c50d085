/*
 * Holds typed references to the eight text views of a countdown layout, and gives static ways to
 * get an instance. The views come in pairs, one label and one value view each for day, hour,
 * minute and second. The bind overloads wrap a view that is already inflated, and the inflate
 * overloads create the layout first. Each form without a component argument looks up the default
 * DataBindingComponent and forwards to its deprecated sibling, which does the work through
 * ViewDataBinding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreCompTimeCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final DzTextView tvDayTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final DzTextView tvHourTime;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final DzTextView tvMinuteTime;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final DzTextView tvSecTime;

  /**
   * The local field count goes straight to ViewDataBinding. StoreCompTimeCountdownBindingImpl
   * passes 0, so no observable fields are watched.
   */
  public StoreCompTimeCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, DzTextView tvDayTime, TextView tvHour, DzTextView tvHourTime, TextView tvMinute,
      DzTextView tvMinuteTime, TextView tvSec, DzTextView tvSecTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDayTime = tvDayTime;
    this.tvHour = tvHour;
    this.tvHourTime = tvHourTime;
    this.tvMinute = tvMinute;
    this.tvMinuteTime = tvMinuteTime;
    this.tvSec = tvSec;
    this.tvSecTime = tvSecTime;
  }

  public static StoreCompTimeCountdownBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which can be null if none was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompTimeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompTimeCountdownBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (StoreCompTimeCountdownBinding)bind(bindingComponent, view, R.layout.store_comp_time_countdown);
  }

  @Deprecated
  @NonNull
  public static StoreCompTimeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return inflateInternal(inflater, R.layout.store_comp_time_countdown, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreCompTimeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent argument, so the result comes back detached, as traced in the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCompTimeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view has no parent, and the caller must
    // place it in a hierarchy.
    return (StoreCompTimeCountdownBinding)inflateInternal(inflater, R.layout.store_comp_time_countdown, null, false, bindingComponent);
  }
}
