/*
 * Binding for the settings screen layout. It exposes two text-view buttons, a list and a title bar
 * as final fields, and offers static factories that either inflate the layout or wrap an existing
 * root. In each case the data binding library creates the subclass that looks the views up by id.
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

/** Binding for the layout personal_setting_activity: the views its users look up. */
public abstract class PersonalSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnChangeAccount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnExitAccount;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * The parameters follow the subclass's slots 1 to 4: btnChangeAccount, btnExitAccount, rv,
   * tvTitle.
   */
  public PersonalSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnChangeAccount, com.dz.foundation.ui.widget.DzTextView btnExitAccount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.btnExitAccount = btnExitAccount;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the screen root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Here tvTitle holds a DzTitleBar, not a text view, even though the same id name is used
    // elsewhere for DzTextView.
    return ViewDataBinding.<PersonalSettingActivityBinding>inflateInternal(inflater, R.layout.personal_setting_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingActivityBinding bind(@NonNull View view) {
    // The cast depends on the view being this settings layout's root.
    return (PersonalSettingActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_setting_activity);
  }
}
