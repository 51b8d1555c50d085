/*
 * Gives the account-security screen typed references to its fourteen views: four text buttons,
 * four constraint groups, two container layouts, three more text views and a title bar. Callers
 * obtain an instance through inflate or bind. Both resolve personal_account_security_activity
 * through the data binding library's default component. The subclass assigns every field once in
 * its constructor, and the fields never change after that.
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

/** Binding for the layout personal_account_security_activity: the views its users look up. */
public abstract class PersonalAccountSecurityActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnChangeAccount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnChangePhoneNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnExitAccount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnLogin;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references. Showing or
   * hiding one of these four groups therefore switches a whole block of the screen at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupIsLogin;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupLoginHasBind;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupLoginNoBind;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupNonLogin;

  /**
   * layoutLogout and layoutPhone are containers. Only they are exposed here, not their children.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout layoutLogout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout layoutPhone;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGotoBindPhone;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGotoLogin;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPhoneNumber;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * The parameters follow the field declaration order. The subclass fills them from fixed slot
   * numbers 1 to 14, so reordering them here without changing its slot table would send views to
   * the wrong fields or fail its casts.
   */
  public PersonalAccountSecurityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnChangeAccount, com.dz.foundation.ui.widget.DzTextView btnChangePhoneNumber, com.dz.foundation.ui.widget.DzTextView btnExitAccount, com.dz.foundation.ui.widget.DzTextView btnLogin, androidx.constraintlayout.widget.Group groupIsLogin, androidx.constraintlayout.widget.Group groupLoginHasBind, androidx.constraintlayout.widget.Group groupLoginNoBind, androidx.constraintlayout.widget.Group groupNonLogin, com.dz.foundation.ui.widget.DzConstraintLayout layoutLogout, com.dz.foundation.ui.widget.DzConstraintLayout layoutPhone, com.dz.foundation.ui.widget.DzTextView tvGotoBindPhone, com.dz.foundation.ui.widget.DzTextView tvGotoLogin, com.dz.foundation.ui.widget.DzTextView tvPhoneNumber, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnExitAccount = btnExitAccount;
    this.btnLogin = btnLogin;
    this.groupIsLogin = groupIsLogin;
    this.groupLoginHasBind = groupLoginHasBind;
    this.groupLoginNoBind = groupLoginNoBind;
    this.groupNonLogin = groupNonLogin;
    this.layoutLogout = layoutLogout;
    this.layoutPhone = layoutPhone;
    this.tvGotoBindPhone = tvGotoBindPhone;
    this.tvGotoLogin = tvGotoLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses inflateInternal so the data binding library builds and returns the binding object for
    // this layout id, not just the view.
    return ViewDataBinding.<PersonalAccountSecurityActivityBinding>inflateInternal(inflater, R.layout.personal_account_security_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalAccountSecurityActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast relies on that view coming from this same
    // layout.
    return (PersonalAccountSecurityActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_account_security_activity);
  }
}
