/*
 * Exposes six views of layout personal_logout_notice_activity: btnLogout, the DzImageView
 * cbProtocol, a ConstraintLayout Group, the DzTitleBar and two text views. inflate makes a new
 * tree and bind wraps an existing one. Both go through the data binding library with this layout
 * id and the default component, which creates the subclass that fills these final fields in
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

/** Binding for the layout personal_logout_notice_activity: the views its users look up. */
public abstract class PersonalLogoutNoticeActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnLogout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView cbProtocol;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupLogout;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar layoutTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNotice;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvProtocol;

  public PersonalLogoutNoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnLogout, com.dz.foundation.ui.widget.DzImageView cbProtocol, androidx.constraintlayout.widget.Group groupLogout, com.dz.business.base.view.DzTitleBar layoutTitle, com.dz.foundation.ui.widget.DzTextView tvNotice, com.dz.foundation.ui.widget.DzTextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.cbProtocol = cbProtocol;
    this.groupLogout = groupLogout;
    this.layoutTitle = layoutTitle;
    this.tvNotice = tvNotice;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, yet the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<PersonalLogoutNoticeActivityBinding>inflateInternal(inflater, R.layout.personal_logout_notice_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLogoutNoticeActivityBinding bind(@NonNull View view) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (PersonalLogoutNoticeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_logout_notice_activity);
  }
}
