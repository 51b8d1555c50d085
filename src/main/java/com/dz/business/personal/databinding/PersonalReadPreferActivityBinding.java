/*
 * Exposes eleven views of the personal_read_prefer_activity layout: two DzConstraintLayout
 * containers with DzTextView labels and DzView markers for boy and girl, a header background view,
 * a DzConstraintLayout named scrollView, and the jump, OK and title texts. The inflate overloads
 * create the tree and binding together from the layout resource. The bind method wraps a tree
 * already inflated. Each path goes through the default binding component. The constructor only
 * stores the views its subclass found, so callers must pass them in field order.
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

/** Binding for the layout personal_read_prefer_activity: the views its users look up. */
public abstract class PersonalReadPreferActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clBoy;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clGirl;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView headerBkg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout scrollView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBoy;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGirl;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvJump;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewBoy;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewGirl;

  /**
   * Stores eleven views as passed, in field order, so swapping two arguments of the same type
   * would compile but mix up the views.
   */
  public PersonalReadPreferActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clBoy, com.dz.foundation.ui.widget.DzConstraintLayout clGirl, com.dz.foundation.ui.widget.DzView headerBkg, com.dz.foundation.ui.widget.DzConstraintLayout scrollView, com.dz.foundation.ui.widget.DzTextView tvBoy, com.dz.foundation.ui.widget.DzTextView tvGirl, com.dz.foundation.ui.widget.DzTextView tvJump, com.dz.foundation.ui.widget.DzTextView tvOk, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzView viewBoy, com.dz.foundation.ui.widget.DzView viewGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoy = clBoy;
    this.clGirl = clGirl;
    this.headerBkg = headerBkg;
    this.scrollView = scrollView;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvJump = tvJump;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewBoy = viewBoy;
    this.viewGirl = viewGirl;
  }

  @NonNull
  public static PersonalReadPreferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalReadPreferActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is also added to root.
    return ViewDataBinding.<PersonalReadPreferActivityBinding>inflateInternal(inflater, R.layout.personal_read_prefer_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalReadPreferActivityBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from personal_read_prefer_activity.
    return (PersonalReadPreferActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_read_prefer_activity);
  }
}
