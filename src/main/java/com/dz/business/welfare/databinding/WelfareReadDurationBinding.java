/*
 * Inflates or binds the welfare_read_duration layout and exposes a plain Android ProgressBar, pb,
 * and a recycler list, rvReadDuration. New trees come from ViewDataBinding.inflateInternal with
 * the default component. bind wraps an existing tree and casts the result to this type.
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

/** Binding for the layout welfare_read_duration: the views its users look up. */
public abstract class WelfareReadDurationBinding extends ViewDataBinding {
  /**
   * A framework ProgressBar, not a project widget, so only android.widget.ProgressBar methods
   * apply.
   */
  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvReadDuration;

  public WelfareReadDurationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar pb, com.dz.foundation.ui.view.recycler.DzRecyclerView rvReadDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.rvReadDuration = rvReadDuration;
  }

  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; add getRoot() to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareReadDurationBinding>inflateInternal(inflater, R.layout.welfare_read_duration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareReadDurationBinding bind(@NonNull View view) {
    return (WelfareReadDurationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_read_duration);
  }
}
