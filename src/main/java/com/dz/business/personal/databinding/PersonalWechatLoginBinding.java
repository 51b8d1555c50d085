/*
 * Gives typed access to the title text view of the personal_wechat_login layout. Instances come
 * from inflating that layout or from binding a view already built from it, through the data
 * binding library's default component.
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

/** Binding for the layout personal_wechat_login: the views its users look up. */
public abstract class PersonalWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The concrete subclass hands in its single view after looking it up.
   */
  public PersonalWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalWechatLoginBinding>inflateInternal(inflater, R.layout.personal_wechat_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalWechatLoginBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout.
    return (PersonalWechatLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_wechat_login);
  }
}
