/*
 * Exposes tvDesc and tvVipExpiresDate from personal_fragment_vip_normal, obtained by inflating the
 * layout or by binding an existing root. The concrete instance comes from the library through the
 * default binding component.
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

/** Binding for the layout personal_fragment_vip_normal: the views its users look up. */
public abstract class PersonalFragmentVipNormalBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate;

  /**
   * Both arguments are DzTextView, so tvDesc must come first and tvVipExpiresDate second; the
   * types cannot tell them apart.
   */
  public PersonalFragmentVipNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvVipExpiresDate = tvVipExpiresDate;
  }

  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The new tree has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalFragmentVipNormalBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentVipNormalBinding bind(@NonNull View view) {
    // Casts the library's general binding result to this type.
    return (PersonalFragmentVipNormalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fragment_vip_normal);
  }
}
