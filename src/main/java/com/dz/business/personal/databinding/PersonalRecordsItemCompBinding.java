/*
 * Holds the five text views of one records item layout as final fields of a binding. Static
 * factories either inflate the item layout, with or without a parent, or wrap an existing root.
 * Both paths rely on the data binding library to create the subclass that fills these fields from
 * the view hierarchy.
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

/** Binding for the layout personal_records_item_comp: the views its users look up. */
public abstract class PersonalRecordsItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAssets;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMonth;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRechargeDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The argument order must match the slots the subclass passes in: tvAssets comes from slot 1 and
   * tvTitle from slot 5.
   */
  public PersonalRecordsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvAssets, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvMonth, com.dz.foundation.ui.widget.DzTextView tvRechargeDate, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssets = tvAssets;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRechargeDate = tvRechargeDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against any container. For a
    // list item, pass the list as parent with attachToRoot false to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent straight away.
    return ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, R.layout.personal_records_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalRecordsItemCompBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of the records item layout.
    return (PersonalRecordsItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_records_item_comp);
  }
}
