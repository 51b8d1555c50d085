/*
 * Exposes three views of the recharge-records screen layout as final fields of a binding: a
 * refresh wrapper, a title bar and a list. Static factories either inflate that layout or wrap a
 * root view already inflated from it. Both paths go through the data binding library, which builds
 * the concrete subclass and passes the located views into the constructor.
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

/** Binding for the layout personal_recharge_records_activity: the views its users look up. */
public abstract class PersonalRechargeRecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar layoutTitle;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvList;

  /**
   * Each view is assigned once here and never replaced, so callers may keep these references for
   * as long as the binding lives.
   */
  public PersonalRechargeRecordsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout, com.dz.business.base.view.DzTitleBar layoutTitle, com.dz.foundation.ui.view.recycler.DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalRechargeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRechargeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id picks which binding class the library builds, and the result is cast to this
    // type.
    return ViewDataBinding.<PersonalRechargeRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_recharge_records_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalRechargeRecordsActivityBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of this same layout.
    return (PersonalRechargeRecordsActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_recharge_records_activity);
  }
}
