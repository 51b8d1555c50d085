/*
 * Holds direct references to the seven views of the personal_my_account_activity layout so callers
 * can reach them without looking each one up by id. The static inflate methods build the view tree
 * and the binding together from the layout resource. The bind method wraps a view tree that
 * already exists. Every path goes through the default binding component. The constructor only
 * stores the views it is handed, so a subclass must find them first and pass them in declaration
 * order.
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

/** Binding for the layout personal_my_account_activity: the views its users look up. */
public abstract class PersonalMyAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView itemConsumeRecords;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView itemGrantRecords;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView itemRechargeRecords;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAmount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRecharge;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * Each view is stored as given, without checks, in the order consume records, grant records,
   * recharge records, amount, award, recharge, title.
   */
  public PersonalMyAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView itemConsumeRecords, com.dz.foundation.ui.widget.DzTextView itemGrantRecords, com.dz.foundation.ui.widget.DzTextView itemRechargeRecords, com.dz.foundation.ui.widget.DzTextView tvAmount, com.dz.foundation.ui.widget.DzTextView tvAward, com.dz.foundation.ui.widget.DzTextView tvRecharge, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConsumeRecords = itemConsumeRecords;
    this.itemGrantRecords = itemGrantRecords;
    this.itemRechargeRecords = itemRechargeRecords;
    this.tvAmount = tvAmount;
    this.tvAward = tvAward;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root is detached
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as well
    // as bound.
    return ViewDataBinding.<PersonalMyAccountActivityBinding>inflateInternal(inflater, R.layout.personal_my_account_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalMyAccountActivityBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from personal_my_account_activity, and the
    // binding found for it is cast to this type.
    return (PersonalMyAccountActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_my_account_activity);
  }
}
