/*
 * Holds eight views of the bcommon_comp_read_exit_book_rec layout, among them a tag flow, a cover
 * image, a status row and five text views, plus static methods to inflate it or bind an existing
 * view; the Impl subclass finds the views and passes them in slot order.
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

/** Binding for the layout bcommon_comp_read_exit_book_rec: the views its users look up. */
public abstract class BcommonCompReadExitBookRecBinding extends ViewDataBinding {
  /**
   * A TagFlowLayoutComp from the base module's ui components, the one field not from
   * com.dz.foundation.ui.widget.
   */
  @NonNull
  public final com.dz.business.base.ui.component.TagFlowLayoutComp flTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBookCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvScore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatusDesc;

  /**
   * Argument order matches the Impl's slots 1 to 8; the five DzTextView arguments are
   * interchangeable to the compiler, so order is what keeps them apart.
   */
  public BcommonCompReadExitBookRecBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.component.TagFlowLayoutComp flTag, com.dz.foundation.ui.widget.DzImageView ivBookCover, com.dz.foundation.ui.widget.DzLinearLayout llStatus, com.dz.foundation.ui.widget.DzTextView tvBookDesc, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvScore, com.dz.foundation.ui.widget.DzTextView tvStatus, com.dz.foundation.ui.widget.DzTextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llStatus = llStatus;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  @NonNull
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and this layout's id.
    return ViewDataBinding.<BcommonCompReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcommon_comp_read_exit_book_rec, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonCompReadExitBookRecBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the result is cast to this binding type.
    return (BcommonCompReadExitBookRecBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_comp_read_exit_book_rec);
  }
}
