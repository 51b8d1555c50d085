/*
 * Gives callers typed handles to four views of the layout personal_login_main_actiivty, so they do
 * not have to search the view tree. The inflate overloads build a new tree, and bind wraps an
 * existing one. Each passes the layout id and the default component to the data binding library,
 * which creates the concrete subclass for that id and feeds the found views into the constructor.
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

/** Binding for the layout personal_login_main_actiivty: the views its users look up. */
public abstract class PersonalLoginMainActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnGetCode;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnWechat;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * Stores each view as given, with no null check; the final fields keep these views for the
   * binding's whole life.
   */
  public PersonalLoginMainActiivtyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnGetCode, com.dz.foundation.ui.widget.DzTextView btnWechat, android.widget.EditText etPhone, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnWechat = btnWechat;
    this.etPhone = etPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalLoginMainActiivtyBinding>inflateInternal(inflater, R.layout.personal_login_main_actiivty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginMainActiivtyBinding bind(@NonNull View view) {
    return (PersonalLoginMainActiivtyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_main_actiivty);
  }
}
