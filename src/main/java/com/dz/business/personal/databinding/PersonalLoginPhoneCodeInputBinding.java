/*
 * Exposes five views of layout personal_login_phone_code_input: the VerificationCodeEditText code
 * field and four DzTextView views. Callers get the binding from inflate for a fresh tree, or from
 * bind for a tree already built from this layout. Either way the data binding library creates the
 * concrete subclass for the layout id, and that subclass supplies the views to the constructor in
 * parameter order.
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

/** Binding for the layout personal_login_phone_code_input: the views its users look up. */
public abstract class PersonalLoginPhoneCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.personal.ui.widget.VerificationCodeEditText layoutCodeInput;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvFreezeTime;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvInputCodeTip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPhoneNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRetry;

  /**
   * Parameter order matters: the subclass passes slots 1 to 5 in this order. Swapping two
   * DzTextView parameters would put the wrong view in a field without any error.
   */
  public PersonalLoginPhoneCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.personal.ui.widget.VerificationCodeEditText layoutCodeInput, com.dz.foundation.ui.widget.DzTextView tvFreezeTime, com.dz.foundation.ui.widget.DzTextView tvInputCodeTip, com.dz.foundation.ui.widget.DzTextView tvPhoneNumber, com.dz.foundation.ui.widget.DzTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCodeInput = layoutCodeInput;
    this.tvFreezeTime = tvFreezeTime;
    this.tvInputCodeTip = tvInputCodeTip;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalLoginPhoneCodeInputBinding>inflateInternal(inflater, R.layout.personal_login_phone_code_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginPhoneCodeInputBinding bind(@NonNull View view) {
    // The cast holds because the library picks the binding class by the layout id passed here.
    return (PersonalLoginPhoneCodeInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_phone_code_input);
  }
}
