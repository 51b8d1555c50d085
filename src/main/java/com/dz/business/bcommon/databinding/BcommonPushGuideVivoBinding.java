/*
 * Keeps the four text views of the bcommon_push_guide_vivo layout in public final fields and
 * supplies static factories. The two inflate overloads create a new tree and bind wraps an
 * existing one. Each passes DataBindingUtil's default component to the library, which returns the
 * concrete binding with the fields filled.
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

/** Binding for the layout bcommon_push_guide_vivo: the views its users look up. */
public abstract class BcommonPushGuideVivoBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Every parameter is a DzTextView, so a swap compiles. The order btnCancel, tvAction, tvDesc,
   * tvTitle must be kept.
   */
  public BcommonPushGuideVivoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnCancel, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonPushGuideVivoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree whose root layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonPushGuideVivoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil.setDefaultComponent is handed to the new binding
    // here.
    return ViewDataBinding.<BcommonPushGuideVivoBinding>inflateInternal(inflater, R.layout.bcommon_push_guide_vivo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonPushGuideVivoBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout. The cast narrows the library's base return
    // type.
    return (BcommonPushGuideVivoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_push_guide_vivo);
  }
}
