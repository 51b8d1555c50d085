/*
 * Binding for the third settings row style. It holds two constraint-layout containers named for
 * close and open, a title text and a line view. Static factories inflate the row or wrap an
 * existing root, with the library creating the concrete subclass.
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

/** Binding for the layout personal_setting_item_style3_comp: the views its users look up. */
public abstract class PersonalSettingItemStyle3CompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clOpen;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewLine;

  /**
   * clClose and clOpen arrive from slots 1 and 2, and the title and line from slots 3 and 4.
   */
  public PersonalSettingItemStyle3CompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clClose, com.dz.foundation.ui.widget.DzConstraintLayout clOpen, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clOpen = clOpen;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is added to the parent only when attachToRoot is true.
    return ViewDataBinding.<PersonalSettingItemStyle3CompBinding>inflateInternal(inflater, R.layout.personal_setting_item_style3_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingItemStyle3CompBinding bind(@NonNull View view) {
    // The cast assumes the view is the style-3 row root.
    return (PersonalSettingItemStyle3CompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_setting_item_style3_comp);
  }
}
