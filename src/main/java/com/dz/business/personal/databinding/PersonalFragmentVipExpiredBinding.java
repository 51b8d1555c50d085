/*
 * Exposes four views of personal_fragment_vip_expired, three text views and one image view.
 * Callers either inflate that layout or bind to a root already inflated from it. All access goes
 * through the library's inflate and bind entry points with the default binding component.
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

/** Binding for the layout personal_fragment_vip_expired: the views its users look up. */
public abstract class PersonalFragmentVipExpiredBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnVipRenew;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivVipFlag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExpired;

  /**
   * Three of the four arguments are DzTextView, so their order matters and types do not check it.
   * ivVipFlag alone is a DzImageView.
   */
  public PersonalFragmentVipExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnVipRenew, com.dz.foundation.ui.widget.DzImageView ivVipFlag, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVipRenew = btnVipRenew;
    this.ivVipFlag = ivVipFlag;
    this.tvDesc = tvDesc;
    this.tvExpired = tvExpired;
  }

  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false lends only its layout params, and the tree is returned
    // unattached.
    return ViewDataBinding.<PersonalFragmentVipExpiredBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_expired, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentVipExpiredBinding bind(@NonNull View view) {
    // Works only on the root of this layout's tree.
    return (PersonalFragmentVipExpiredBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fragment_vip_expired);
  }
}
