/*
 * Inflates or binds the welfare_new_user_welfare layout and exposes its one recycler list as
 * rvNewUserWelfare. Both inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout id and the default binding component. bind casts the binding made for a tree already
 * inflated from that layout.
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

/** Binding for the layout welfare_new_user_welfare: the views its users look up. */
public abstract class WelfareNewUserWelfareBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvNewUserWelfare;

  /**
   * rvNewUserWelfare is assigned once here and marked non-null. The concrete subclass casts slot 1
   * of its mapped views to DzRecyclerView before calling this.
   */
  public WelfareNewUserWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvNewUserWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewUserWelfare = rvNewUserWelfare;
  }

  @NonNull
  public static WelfareNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareNewUserWelfareBinding>inflateInternal(inflater, R.layout.welfare_new_user_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareNewUserWelfareBinding bind(@NonNull View view) {
    return (WelfareNewUserWelfareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_new_user_welfare);
  }
}
