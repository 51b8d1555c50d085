/*
 * Exposes tvSubtitle and tvTitle from personal_login_account_info as final fields. Static helpers
 * either inflate that layout or wrap a view already built from it. Both paths use the library's
 * default component, which maps the layout id to the generated subclass that finds these two views
 * and passes them up.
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

/** Binding for the layout personal_login_account_info: the views its users look up. */
public abstract class PersonalLoginAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The subtitle view comes first and the title view second, matching slots 1 and 2 in the
   * subclass.
   */
  public PersonalLoginAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvSubtitle, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library uses this layout id to choose the binding class.
    return ViewDataBinding.<PersonalLoginAccountInfoBinding>inflateInternal(inflater, R.layout.personal_login_account_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginAccountInfoBinding bind(@NonNull View view) {
    // The view must come from this layout, since the binding the library builds for that layout id
    // is what the cast expects.
    return (PersonalLoginAccountInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_account_info);
  }
}
