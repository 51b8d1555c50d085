/*
 * Exposes the main text, sub text and background view of the bcommon_iaa_task_bubble_card_comp
 * layout as final fields. It creates bindings for that layout through static inflate and bind
 * calls that delegate to ViewDataBinding with the default component.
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

/** Binding for the layout bcommon_iaa_task_bubble_card_comp: the views its users look up. */
public abstract class BcommonIaaTaskBubbleCardCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMain;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSub;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vBg;

  /**
   * The three views arrive already cast; the base constructor gets the root and the count of
   * watched fields.
   */
  public BcommonIaaTaskBubbleCardCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvMain, com.dz.foundation.ui.widget.DzTextView tvSub, com.dz.foundation.ui.widget.DzView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.vBg = vBg;
  }

  @NonNull
  public static BcommonIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects which concrete binding is built; the result is cast to this type.
    return ViewDataBinding.<BcommonIaaTaskBubbleCardCompBinding>inflateInternal(inflater, R.layout.bcommon_iaa_task_bubble_card_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonIaaTaskBubbleCardCompBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout; no new views are created.
    return (BcommonIaaTaskBubbleCardCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_iaa_task_bubble_card_comp);
  }
}
