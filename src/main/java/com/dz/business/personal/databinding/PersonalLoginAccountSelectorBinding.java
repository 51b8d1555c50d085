/*
 * Exposes btnOk and layoutAccount from personal_login_account_selector as final fields. Static
 * helpers either inflate the layout or wrap an existing view. Both go through the library's
 * default component, which uses the layout id to build the generated subclass that locates the two
 * views and passes them up.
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

/** Binding for the layout personal_login_account_selector: the views its users look up. */
public abstract class PersonalLoginAccountSelectorBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutAccount;

  /**
   * The subclass passes the button text view first and the linear layout second, matching slots 1
   * and 2.
   */
  public PersonalLoginAccountSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzLinearLayout layoutAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutAccount = layoutAccount;
  }

  @NonNull
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This layout id tells the library which binding class to instantiate.
    return ViewDataBinding.<PersonalLoginAccountSelectorBinding>inflateInternal(inflater, R.layout.personal_login_account_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginAccountSelectorBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, because the binding built for its layout
    // id is what the cast expects.
    return (PersonalLoginAccountSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_account_selector);
  }
}
