/*
 * Binds the personal_phone_verify_code layout, whose only exposed view is the title text, so
 * callers get it without an id lookup. The inflate methods create the tree and binding together,
 * and bind wraps an existing root. Both use the default binding component.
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

/** Binding for the layout personal_phone_verify_code: the views its users look up. */
public abstract class PersonalPhoneVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Stores the single title view as passed.
   */
  public PersonalPhoneVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalPhoneVerifyCodeBinding>inflateInternal(inflater, R.layout.personal_phone_verify_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalPhoneVerifyCodeBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from personal_phone_verify_code.
    return (PersonalPhoneVerifyCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_phone_verify_code);
  }
}
