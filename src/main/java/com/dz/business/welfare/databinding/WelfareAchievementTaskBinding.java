/*
 * Exposes the recycler view of the welfare_achievement_task layout and offers two ways to get a
 * binding: inflate a new copy of the layout, or bind a view already inflated from it.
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

/** Binding for the layout welfare_achievement_task: the views its users look up. */
public abstract class WelfareAchievementTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvAchievementTask;

  /**
   * Receives the recycler view already looked up in the layout.
   */
  public WelfareAchievementTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvAchievementTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAchievementTask = rvAchievementTask;
  }

  @NonNull
  public static WelfareAchievementTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareAchievementTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareAchievementTaskBinding>inflateInternal(inflater, R.layout.welfare_achievement_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareAchievementTaskBinding bind(@NonNull View view) {
    // Binds a view already inflated from welfare_achievement_task, passing the layout id so the
    // default component maps the view to this binding type.
    return (WelfareAchievementTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_achievement_task);
  }
}
