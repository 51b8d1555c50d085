/*
 * Exposes three views of layout personal_logout_success_activity: the OK button, the content text
 * and the DzTitleBar title. inflate builds a new tree and bind adopts an existing one. Each hands
 * this layout id and the default component to the data binding library, which creates the subclass
 * that passes the views into the constructor.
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

/** Binding for the layout personal_logout_success_activity: the views its users look up. */
public abstract class PersonalLogoutSuccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * btnOk and tvContent share a type, so only argument order keeps them apart; the subclass passes
   * slots 1, 2 and 3 in this order.
   */
  public PersonalLogoutSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalLogoutSuccessActivityBinding>inflateInternal(inflater, R.layout.personal_logout_success_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLogoutSuccessActivityBinding bind(@NonNull View view) {
    return (PersonalLogoutSuccessActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_logout_success_activity);
  }
}
