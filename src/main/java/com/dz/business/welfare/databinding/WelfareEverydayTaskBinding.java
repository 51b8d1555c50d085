/*
 * Inflates or binds the welfare_everyday_task layout, whose only exposed view is a recycler list.
 * inflate builds a new tree through ViewDataBinding.inflateInternal with the default component,
 * and the one-argument form does so without a parent. bind wraps an existing tree. rvEverydayTask
 * is final and non-null once the concrete subclass constructor has run.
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

/** Binding for the layout welfare_everyday_task: the views its users look up. */
public abstract class WelfareEverydayTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvEverydayTask;

  public WelfareEverydayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvEverydayTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEverydayTask = rvEverydayTask;
  }

  @NonNull
  public static WelfareEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its XML layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareEverydayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareEverydayTaskBinding>inflateInternal(inflater, R.layout.welfare_everyday_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareEverydayTaskBinding bind(@NonNull View view) {
    return (WelfareEverydayTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_everyday_task);
  }
}
