/*
 * Keeps the title bar and the web view component of the personal_online_service_activity layout as
 * fields, so callers reach both without id lookups. The inflate methods create the view tree and
 * its binding from the layout resource in one step. The bind method attaches a binding to a tree
 * that was inflated earlier. Each path uses the default binding component.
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

/** Binding for the layout personal_online_service_activity: the views its users look up. */
public abstract class PersonalOnlineServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  @NonNull
  public final com.dz.business.base.ui.component.WebViewComp webComp;

  /**
   * Stores the two views exactly as passed, so the subclass is responsible for finding them.
   */
  public PersonalOnlineServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.view.DzTitleBar tvTitle, com.dz.business.base.ui.component.WebViewComp webComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webComp = webComp;
  }

  @NonNull
  public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalOnlineServiceActivityBinding>inflateInternal(inflater, R.layout.personal_online_service_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalOnlineServiceActivityBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from personal_online_service_activity.
    return (PersonalOnlineServiceActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_online_service_activity);
  }
}
