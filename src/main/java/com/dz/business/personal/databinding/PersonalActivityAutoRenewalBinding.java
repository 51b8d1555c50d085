/*
 * Exposes the auto-renewal screen's views as typed fields: one content container, three text views
 * and a title bar. inflate and bind pass personal_activity_auto_renewal to the data binding
 * library with its default component. The subclass sets each field once while it is being
 * constructed.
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

/** Binding for the layout personal_activity_auto_renewal: the views its users look up. */
public abstract class PersonalActivityAutoRenewalBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContentTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSub;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * The parameter order must match the subclass's slots: clContent 1, tvContentTitle 2, tvDate 3,
   * tvSub 4, tvTitle 5.
   */
  public PersonalActivityAutoRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clContent, com.dz.foundation.ui.widget.DzTextView tvContentTitle, com.dz.foundation.ui.widget.DzTextView tvDate, com.dz.foundation.ui.widget.DzTextView tvSub, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalActivityAutoRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityAutoRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding, not the view. Reach the inflated root through getRoot on the result.
    return ViewDataBinding.<PersonalActivityAutoRenewalBinding>inflateInternal(inflater, R.layout.personal_activity_auto_renewal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityAutoRenewalBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from personal_activity_auto_renewal.
    return (PersonalActivityAutoRenewalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_activity_auto_renewal);
  }
}
