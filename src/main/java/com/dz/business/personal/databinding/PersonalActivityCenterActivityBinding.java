/*
 * Gives the activity-center screen typed access to three views: a refresh layout, a recycler list
 * and a title bar. inflate and bind resolve personal_activity_center_activity through the data
 * binding library's default component. The constructor stores each view once.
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

/** Binding for the layout personal_activity_center_activity: the views its users look up. */
public abstract class PersonalActivityCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * Takes refreshLayout, rv and tvTitle in that order. The concrete subclass must pass its views
   * in the same order.
   */
  public PersonalActivityCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalActivityCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands back the binding object. The inflated view itself is available from it through
    // getRoot.
    return ViewDataBinding.<PersonalActivityCenterActivityBinding>inflateInternal(inflater, R.layout.personal_activity_center_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityCenterActivityBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the view's layout maps to a different binding
    // class.
    return (PersonalActivityCenterActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_activity_center_activity);
  }
}
