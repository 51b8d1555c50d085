/*
 * Inflates or binds the welfare_read_duration_item layout and exposes the ivProgressCenter image
 * and the tvAward and tvTime text views as final fields. The three-argument inflate calls
 * ViewDataBinding.inflateInternal with this layout id and the default component, and the
 * one-argument form forwards with no parent. bind wraps an existing tree. Each path ends with a
 * concrete subclass filling the fields.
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

/** Binding for the layout welfare_read_duration_item: the views its users look up. */
public abstract class WelfareReadDurationItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivProgressCenter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTime;

  /**
   * Stores the three views in the order the subclass casts slots 1 to 3, so the argument order
   * must change together with that subclass.
   */
  public WelfareReadDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivProgressCenter, com.dz.foundation.ui.widget.DzTextView tvAward, com.dz.foundation.ui.widget.DzTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressCenter = ivProgressCenter;
    this.tvAward = tvAward;
    this.tvTime = tvTime;
  }

  @NonNull
  public static WelfareReadDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareReadDurationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareReadDurationItemBinding>inflateInternal(inflater, R.layout.welfare_read_duration_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareReadDurationItemBinding bind(@NonNull View view) {
    return (WelfareReadDurationItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_read_duration_item);
  }
}
