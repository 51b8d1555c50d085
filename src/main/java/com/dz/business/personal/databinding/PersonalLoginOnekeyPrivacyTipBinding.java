/*
 * Exposes the tip view of layout personal_login_onekey_privacy_tip as tvTip. inflate creates a new
 * tree from this layout, and bind wraps an existing one. Both go through the data binding library
 * with the layout id and the default component, and the resulting subclass sets tvTip through the
 * constructor.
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

/** Binding for the layout personal_login_onekey_privacy_tip: the views its users look up. */
public abstract class PersonalLoginOnekeyPrivacyTipBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTip;

  public PersonalLoginOnekeyPrivacyTipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, yet the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<PersonalLoginOnekeyPrivacyTipBinding>inflateInternal(inflater, R.layout.personal_login_onekey_privacy_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginOnekeyPrivacyTipBinding bind(@NonNull View view) {
    return (PersonalLoginOnekeyPrivacyTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_onekey_privacy_tip);
  }
}
