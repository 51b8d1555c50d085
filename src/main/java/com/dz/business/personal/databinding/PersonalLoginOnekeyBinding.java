/*
 * Exposes the single tip view of layout personal_login_onekey as tvTip. The two inflate overloads
 * and bind all reach the data binding library with this layout id and the default component. The
 * subclass the library picks for that id passes the found view into the constructor.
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

/** Binding for the layout personal_login_onekey: the views its users look up. */
public abstract class PersonalLoginOnekeyBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTip;

  public PersonalLoginOnekeyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, the root is not attached anywhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalLoginOnekeyBinding>inflateInternal(inflater, R.layout.personal_login_onekey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginOnekeyBinding bind(@NonNull View view) {
    return (PersonalLoginOnekeyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_onekey);
  }
}
