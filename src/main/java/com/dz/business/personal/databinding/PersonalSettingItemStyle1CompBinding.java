/*
 * Binding for the first settings row style. It holds a right-hand image, a title text and a line
 * view as final fields. Static factories either inflate the row layout or bind an existing row
 * root, and in both cases the library supplies the concrete subclass.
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

/** Binding for the layout personal_setting_item_style1_comp: the views its users look up. */
public abstract class PersonalSettingItemStyle1CompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivRight;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewLine;

  /**
   * The views map in order to slots 1 to 3 of the subclass's array.
   */
  public PersonalSettingItemStyle1CompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivRight, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row; to keep its XML layout params, use the overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the row to it immediately.
    return ViewDataBinding.<PersonalSettingItemStyle1CompBinding>inflateInternal(inflater, R.layout.personal_setting_item_style1_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingItemStyle1CompBinding bind(@NonNull View view) {
    // The cast is valid only for the root of the style-1 row layout.
    return (PersonalSettingItemStyle1CompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_setting_item_style1_comp);
  }
}
