/*
 * Gives typed access to six views of layout welfare_common_task_item: a DzImageView, a
 * WelfareReadDurationComp and four DzTextViews. The constructor stores the references it receives.
 * The static inflate and bind methods produce an instance through the default
 * DataBindingComponent, either from a fresh inflation or from a view tree that already exists.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.welfare.R;

/** Binding for the layout welfare_common_task_item: the views its users look up. */
public abstract class WelfareCommonTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAward;

  @NonNull
  public final com.dz.business.welfare.ui.component.WelfareReadDurationComp readDuration;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAwardNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvButton;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  public WelfareCommonTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivAward, com.dz.business.welfare.ui.component.WelfareReadDurationComp readDuration, com.dz.foundation.ui.widget.DzTextView tvAwardNumber, com.dz.foundation.ui.widget.DzTextView tvButton, com.dz.foundation.ui.widget.DzTextView tvSubtitle, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAward = ivAward;
    this.readDuration = readDuration;
    this.tvAwardNumber = tvAwardNumber;
    this.tvButton = tvButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WelfareCommonTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareCommonTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false still lets the inflater apply the parent's layout
    // params while leaving the view detached.
    return ViewDataBinding.<WelfareCommonTaskItemBinding>inflateInternal(inflater, R.layout.welfare_common_task_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareCommonTaskItemBinding bind(@NonNull View view) {
    return (WelfareCommonTaskItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_common_task_item);
  }
}
