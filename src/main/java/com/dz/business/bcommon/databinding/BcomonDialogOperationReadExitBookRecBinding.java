/*
 * Gives callers the six views of the read-exit book recommendation dialog layout: a recycler view,
 * two images and three texts. The static factories inflate that layout, or look up the binding for
 * an existing root of it, through the default binding component. The generated subclass then
 * supplies each view to the constructor, which stores it in a final field.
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

/** Binding for the layout bcomon_dialog_operation_read_exit_book_rec: the views its users look up. */
public abstract class BcomonDialogOperationReadExitBookRecBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView dzRv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivExit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvConvert;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCustom;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Views arrive in the order the fields are declared, dzRv first and tvTitle last; the local
   * field count is whatever the subclass passes.
   */
  public BcomonDialogOperationReadExitBookRecBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView dzRv, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzImageView ivExit, com.dz.foundation.ui.widget.DzTextView tvConvert, com.dz.foundation.ui.widget.DzTextView tvCustom, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRv = dzRv;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.tvConvert = tvConvert;
    this.tvCustom = tvCustom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcomonDialogOperationReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcomonDialogOperationReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BcomonDialogOperationReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcomon_dialog_operation_read_exit_book_rec, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcomonDialogOperationReadExitBookRecBinding bind(@NonNull View view) {
    // The lookup uses this layout's id, so view should be a root inflated from
    // bcomon_dialog_operation_read_exit_book_rec.
    return (BcomonDialogOperationReadExitBookRecBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcomon_dialog_operation_read_exit_book_rec);
  }
}
