/*
 * Holds the two views of the welfare_title_bar layout that callers use, a DzImageView and a
 * DzTextView, and creates instances by inflating that layout or binding a view inflated from it.
 * Constructor order matches the fields: image first, then text.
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

/** Binding for the layout welfare_title_bar: the views its users look up. */
public abstract class WelfareTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRule;

  public WelfareTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBack, com.dz.foundation.ui.widget.DzTextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRule = tvRule;
  }

  @NonNull
  public static WelfareTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true the root is added to it during inflation; with false the
    // parent only supplies layout params.
    return ViewDataBinding.<WelfareTitleBarBinding>inflateInternal(inflater, R.layout.welfare_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareTitleBarBinding bind(@NonNull View view) {
    // The view must come from welfare_title_bar; that layout id is handed to the base bind and the
    // result is cast.
    return (WelfareTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_title_bar);
  }
}
