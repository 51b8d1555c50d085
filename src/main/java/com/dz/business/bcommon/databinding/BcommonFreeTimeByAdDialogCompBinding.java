/*
 * Holds direct references to the nine views of the bcommon_free_time_by_ad_dialog_comp layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Both factories go through ViewDataBinding with the default binding component. The object they
 * return is a concrete subclass that finds the views and passes them to the constructor, so
 * callers work only with this abstract type and its final fields.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

/** Binding for the layout bcommon_free_time_by_ad_dialog_comp: the views its users look up. */
public abstract class BcommonFreeTimeByAdDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnAd;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnVip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clTime;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTime;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUnit;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches, and it is handed to the base class.
   */
  public BcommonFreeTimeByAdDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnAd, com.dz.foundation.ui.widget.DzTextView btnVip, com.dz.foundation.ui.widget.DzConstraintLayout clTime, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzImageView ivTag, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvTime, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnVip = btnVip;
    this.clTime = clTime;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static BcommonFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against, and the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells the binding lookup which concrete subclass to create; the result is cast
    // to this type.
    return ViewDataBinding.<BcommonFreeTimeByAdDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_free_time_by_ad_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonFreeTimeByAdDialogCompBinding bind(@NonNull View view) {
    // Uses the same layout id as inflate, so the lookup produces the same kind of binding for a
    // view tree that already exists.
    return (BcommonFreeTimeByAdDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_free_time_by_ad_dialog_comp);
  }
}
