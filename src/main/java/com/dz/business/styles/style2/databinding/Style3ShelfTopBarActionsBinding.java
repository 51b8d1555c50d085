/*
 * Declares the typed view fields of the layout style3_shelf_top_bar_actions: three image views and
 * three relative layouts, for read record, search and welfare. Style3ShelfTopBarActionsBindingImpl
 * finds each view and passes it to the constructor, which stores it unchanged. The short inflate
 * overload passes to the full one with no parent and no attach. bind wraps a view that was already
 * inflated from this layout.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.styles.style2.R;

/** Binding for the layout style3_shelf_top_bar_actions: the views its users look up. */
public abstract class Style3ShelfTopBarActionsBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivReadRecord;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSearch;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivWelfare;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlReadRecord;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlSearch;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlWelfare;

  /**
   * The parameter order must match the order in which the implementation casts its bindings array,
   * entries 1 to 6. Swapping two parameters of the same type still compiles but wires the wrong
   * view.
   */
  public Style3ShelfTopBarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivReadRecord, com.dz.foundation.ui.widget.DzImageView ivSearch, com.dz.foundation.ui.widget.DzImageView ivWelfare, com.dz.foundation.ui.widget.DzRelativeLayout rlReadRecord, com.dz.foundation.ui.widget.DzRelativeLayout rlSearch, com.dz.foundation.ui.widget.DzRelativeLayout rlWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReadRecord = ivReadRecord;
    this.ivSearch = ivSearch;
    this.ivWelfare = ivWelfare;
    this.rlReadRecord = rlReadRecord;
    this.rlSearch = rlSearch;
    this.rlWelfare = rlWelfare;
  }

  @NonNull
  public static Style3ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach mean the XML root's layout params are dropped until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style3ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<Style3ShelfTopBarActionsBinding>inflateInternal(inflater, R.layout.style3_shelf_top_bar_actions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Style3ShelfTopBarActionsBinding bind(@NonNull View view) {
    return (Style3ShelfTopBarActionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.style3_shelf_top_bar_actions);
  }
}
