/*
 * Holds the cancel button, confirm button, content text and title of the bcommon_policy_tips_comp
 * layout as final fields. Static inflate and bind methods create or attach the concrete binding
 * through ViewDataBinding and the default component.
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

/** Binding for the layout bcommon_policy_tips_comp: the views its users look up. */
public abstract class BcommonPolicyTipsCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Stores the four views passed in by the subclass, in parameter order.
   */
  public BcommonPolicyTipsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnCancel, com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the concrete binding for this layout id and casts it to this type.
    return ViewDataBinding.<BcommonPolicyTipsCompBinding>inflateInternal(inflater, R.layout.bcommon_policy_tips_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonPolicyTipsCompBinding bind(@NonNull View view) {
    // For a view tree of this layout that already exists.
    return (BcommonPolicyTipsCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_policy_tips_comp);
  }
}
