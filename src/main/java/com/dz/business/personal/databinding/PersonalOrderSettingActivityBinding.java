/*
 * Exposes the recycler view and title bar of personal_order_setting_activity as fields. The
 * inflate methods build the layout and its binding together, while bind wraps an already inflated
 * root. Both use the default binding component. The constructor only stores the views handed to
 * it.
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

/** Binding for the layout personal_order_setting_activity: the views its users look up. */
public abstract class PersonalOrderSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * The recycler view comes before the title bar, matching the slot order the subclass uses.
   */
  public PersonalOrderSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root as well as bound.
    return ViewDataBinding.<PersonalOrderSettingActivityBinding>inflateInternal(inflater, R.layout.personal_order_setting_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalOrderSettingActivityBinding bind(@NonNull View view) {
    return (PersonalOrderSettingActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_order_setting_activity);
  }
}
