/*
 * Holds the three views of the welfare_sign_in_item layout, one DzImageView and two DzTextViews,
 * and creates instances by inflating that layout or by binding a view already inflated from it.
 * The concrete subclass finds the views and passes them in constructor order, image first.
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

/** Binding for the layout welfare_sign_in_item: the views its users look up. */
public abstract class WelfareSignInItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIconBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDay;

  public WelfareSignInItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIconBg, com.dz.foundation.ui.widget.DzTextView tvAward, com.dz.foundation.ui.widget.DzTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconBg = ivIconBg;
    this.tvAward = tvAward;
    this.tvDay = tvDay;
  }

  @NonNull
  public static WelfareSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built against one; the
    // three-argument form takes a parent with attachToRoot false when the caller attaches the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareSignInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareSignInItemBinding>inflateInternal(inflater, R.layout.welfare_sign_in_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareSignInItemBinding bind(@NonNull View view) {
    // Only valid for a view inflated from welfare_sign_in_item, since that layout id is handed to
    // the base bind before the cast.
    return (WelfareSignInItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_sign_in_item);
  }
}
