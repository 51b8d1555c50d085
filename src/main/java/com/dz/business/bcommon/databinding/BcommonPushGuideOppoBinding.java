/*
 * Exposes the four text views of the bcommon_push_guide_oppo layout as public final fields, plus
 * static factories. inflate builds a new tree and bind wraps an existing one. Both pass the
 * default component and let the library return the concrete binding with the fields filled.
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

/** Binding for the layout bcommon_push_guide_oppo: the views its users look up. */
public abstract class BcommonPushGuideOppoBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * All four parameters are DzTextView, so a wrong order compiles silently. The caller must pass
   * them as btnCancel, tvAction, tvDesc, tvTitle.
   */
  public BcommonPushGuideOppoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnCancel, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonPushGuideOppoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root element's layout_ attributes are not applied as layout params, and
    // the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonPushGuideOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component set through DataBindingUtil.setDefaultComponent is what reaches the
    // binding here.
    return ViewDataBinding.<BcommonPushGuideOppoBinding>inflateInternal(inflater, R.layout.bcommon_push_guide_oppo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonPushGuideOppoBinding bind(@NonNull View view) {
    // Reuses views inflated earlier from this layout. The cast narrows the library's base return
    // type.
    return (BcommonPushGuideOppoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_push_guide_oppo);
  }
}
