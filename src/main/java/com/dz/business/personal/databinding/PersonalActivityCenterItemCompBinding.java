/*
 * Holds the views of one activity-center list item: a rounded image, a time, a title, and two more
 * text views, tvExpired and tvHaveInHand. An item binding is built through inflate or bind, which
 * pass personal_activity_center_item_comp to the data binding library's default component. The
 * subclass then sets the five fields once.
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

/** Binding for the layout personal_activity_center_item_comp: the views its users look up. */
public abstract class PersonalActivityCenterItemCompBinding extends ViewDataBinding {
  /**
   * DzRoundImageView comes from this module's own widget package, while the text views come from
   * the foundation UI module.
   */
  @NonNull
  public final com.dz.business.personal.ui.widget.DzRoundImageView ivHead;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActivityTime;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActivityTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExpired;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvHaveInHand;

  /**
   * The five views arrive in declaration order, and the subclass must supply them in that same
   * order.
   */
  public PersonalActivityCenterItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.personal.ui.widget.DzRoundImageView ivHead, com.dz.foundation.ui.widget.DzTextView tvActivityTime, com.dz.foundation.ui.widget.DzTextView tvActivityTitle, com.dz.foundation.ui.widget.DzTextView tvExpired, com.dz.foundation.ui.widget.DzTextView tvHaveInHand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvExpired = tvExpired;
    this.tvHaveInHand = tvHaveInHand;
  }

  @NonNull
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item root's layout_ params are not applied against any container.
    // The three-argument form with the list as root and attachToRoot false does apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root immediately.
    return ViewDataBinding.<PersonalActivityCenterItemCompBinding>inflateInternal(inflater, R.layout.personal_activity_center_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityCenterItemCompBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from personal_activity_center_item_comp.
    return (PersonalActivityCenterItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_activity_center_item_comp);
  }
}
