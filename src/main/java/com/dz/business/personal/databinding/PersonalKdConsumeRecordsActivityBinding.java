/*
 * Exposes the three id-bearing views of personal_kd_consume_records_activity, a refresh layout, a
 * title bar and a recycler view, as final fields. Static methods either inflate that layout or
 * wrap an existing view, and both paths go through the library's default component. The library
 * picks the generated subclass by layout id, and that subclass supplies the three views in
 * constructor order.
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

/** Binding for the layout personal_kd_consume_records_activity: the views its users look up. */
public abstract class PersonalKdConsumeRecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar layoutTitle;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvList;

  /**
   * The parameter order must match the slot order the subclass passes: refresh layout, then title
   * bar, then list.
   */
  public PersonalKdConsumeRecordsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout, com.dz.business.base.view.DzTitleBar layoutTitle, com.dz.foundation.ui.view.recycler.DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree; the caller adds it to a
    // hierarchy or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id here selects which binding class the library constructs.
    return ViewDataBinding.<PersonalKdConsumeRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalKdConsumeRecordsActivityBinding bind(@NonNull View view) {
    // Valid only for a view inflated from this layout, because the layout id given decides the
    // binding class that the cast must match.
    return (PersonalKdConsumeRecordsActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_kd_consume_records_activity);
  }
}
