/*
 * Holds the tvCancel, tvSure and tvTitle views of the transfinite dialog layout, each assigned
 * once in the constructor. Callers get a binding by inflating that layout through the data-binding
 * library or by binding a view that already shows it, always with the default component.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.foundation.ui.R;

/** Binding for the layout teenager_transfinite_dialog_comp: the views its users look up. */
public abstract class TeenagerTransfiniteDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSure;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The parameter order here is the order in which the Impl passes its mapped slots 1 to 3, so
   * reordering these parameters needs the same change there.
   */
  public TeenagerTransfiniteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvCancel, com.dz.foundation.ui.widget.DzTextView tvSure, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and false, nothing is attached, and the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerTransfiniteDialogCompBinding>inflateInternal(inflater, R.layout.teenager_transfinite_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerTransfiniteDialogCompBinding bind(@NonNull View view) {
    return (TeenagerTransfiniteDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_transfinite_dialog_comp);
  }
}
