/*
 * Exposes a refresh layout, a title bar and a recycler view from
 * personal_kd_obtian_records_activity as final fields. Two static methods inflate that layout and
 * one wraps a view that is already inflated. All three go through the library's default component,
 * and it builds the generated subclass matching the layout id, which maps the views in the same
 * order as the constructor parameters.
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

/** Binding for the layout personal_kd_obtian_records_activity: the views its users look up. */
public abstract class PersonalKdObtianRecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar layoutTitle;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvList;

  /**
   * The subclass supplies the views in this order: dzRefreshLayout, then layoutTitle, then rvList.
   */
  public PersonalKdObtianRecordsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout, com.dz.business.base.view.DzTitleBar layoutTitle, com.dz.foundation.ui.view.recycler.DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached, and its root layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing this layout id is what makes the library build the matching binding subclass.
    return ViewDataBinding.<PersonalKdObtianRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_kd_obtian_records_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalKdObtianRecordsActivityBinding bind(@NonNull View view) {
    // Works only on the root of a view inflated from this layout, since that layout id picks the
    // binding that the cast expects.
    return (PersonalKdObtianRecordsActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_kd_obtian_records_activity);
  }
}
