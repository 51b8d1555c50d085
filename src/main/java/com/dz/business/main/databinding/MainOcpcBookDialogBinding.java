/*
 * Gives typed access to the eight views of the OCPC book dialog layout. These are a container
 * layout, title, book image, name, role, person-count text, continue text and close image. inflate
 * builds the tree from R.layout.main_ocpc_book_dialog through ViewDataBinding.inflateInternal, and
 * bind wraps an existing view. The shorter overloads pass DataBindingUtil's default component on
 * to the deprecated ones. The subclass constructor supplies the views it found, and they are kept
 * in final fields.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract binding for main_ocpc_book_dialog. Each final field is one view, found by its binding_N tag.
 */
public abstract class MainOcpcBookDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout rlContainer;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvRole;

  @NonNull
  public final DzTextView tvPersonNum;

  @NonNull
  public final DzTextView tvContinue;

  @NonNull
  public final DzImageView ivClose;

  /**
   * The fields are assigned in the same order as the subclass reads slots 1 to 8 of the mapped
   * array, so a reordering on either side swaps views.
   */
  protected MainOcpcBookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout rlContainer, DzTextView tvTitle, DzImageView ivBook, DzTextView tvName, DzTextView tvRole, DzTextView tvPersonNum, DzTextView tvContinue, DzImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.ivBook = ivBook;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvPersonNum = tvPersonNum;
    this.tvContinue = tvContinue;
    this.ivClose = ivClose;
  }

  @NonNull
  public static MainOcpcBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainOcpcBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this inflate to main_ocpc_book_dialog, and the result is cast to this
    // binding type.
    return ViewDataBinding.<MainOcpcBookDialogBinding>inflateInternal(inflater, R.layout.main_ocpc_book_dialog, root, attachToRoot, component);
  }

  public static MainOcpcBookDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOcpcBookDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the layout id decides which
    // binding is built.
    return (MainOcpcBookDialogBinding)bind(component, view, R.layout.main_ocpc_book_dialog);
  }
}
