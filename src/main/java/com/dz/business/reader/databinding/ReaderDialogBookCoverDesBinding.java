/*
 * Keeps the four views of the book cover description dialog (a close icon, content and title
 * texts, and a background view) as final fields. Its static inflate and bind methods pass
 * reader_dialog_book_cover_des and the default binding component on to ViewDataBinding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/** Typed holder for reader_dialog_book_cover_des: the views its Impl finds, as final fields. */
public abstract class ReaderDialogBookCoverDesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vBg;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views are stored once, in
   * parameter order.
   */
  public ReaderDialogBookCoverDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.dz.foundation.ui.widget.DzTextView tvContent,
      android.widget.TextView tvTitle,
      com.dz.foundation.ui.widget.DzView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static ReaderDialogBookCoverDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderDialogBookCoverDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog content to root; false keeps it detached, with root then
    // only supplying layout params.
    return ViewDataBinding.<ReaderDialogBookCoverDesBinding>inflateInternal(inflater, R.layout.reader_dialog_book_cover_des, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderDialogBookCoverDesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog root without parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderDialogBookCoverDesBinding bind(@NonNull View view) {
    // The view must be the root of a reader_dialog_book_cover_des tree for the binding type to
    // match the cast.
    return (ReaderDialogBookCoverDesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_dialog_book_cover_des);
  }
}
