/*
 * Abstract data binding base for the teenager_password_activity layout, exposing a password field
 * and the tvNext, tvTip and tvTitle texts. A concrete subclass passes in the four views. The
 * static helpers inflate or bind the layout through ViewDataBinding with the default binding
 * component.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.foundation.ui.R;

/** Binding for the layout teenager_password_activity: the views its users look up. */
public abstract class TeenagerPasswordActivityBinding extends ViewDataBinding {
  /**
   * A plain platform EditText, unlike the library text views beside it.
   */
  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNext;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Order is etPassword, tvNext, tvTip, tvTitle; each is stored once in a final field.
   */
  public TeenagerPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPassword, com.dz.foundation.ui.widget.DzTextView tvNext, com.dz.foundation.ui.widget.DzTextView tvTip, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and returns the root unattached.
   */
  @NonNull
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerPasswordActivityBinding>inflateInternal(inflater, R.layout.teenager_password_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated teenager_password_activity layout.
   */
  public static TeenagerPasswordActivityBinding bind(@NonNull View view) {
    return (TeenagerPasswordActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_password_activity);
  }
}
