/*
 * Gives the message-notification screen typed access to its recycler list and title bar. The
 * binding is created through inflate or bind with the data binding library's default component.
 * The subclass assigns both fields once in its constructor.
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

/** Binding for the layout personal_activity_message_notification: the views its users look up. */
public abstract class PersonalActivityMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * rv comes first and tvTitle second, matching slots 1 and 2 in the subclass's id table.
   */
  public PersonalActivityMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding object rather than the view. The view is available through getRoot.
    return ViewDataBinding.<PersonalActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.personal_activity_message_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityMessageNotificationBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from personal_activity_message_notification.
    return (PersonalActivityMessageNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_activity_message_notification);
  }
}
