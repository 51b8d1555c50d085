/*
 * Holds typed references to the five views of the book-end continue-read layout, with static
 * inflate and bind calls that go through ViewDataBinding. The three-argument and one-argument
 * inflate both pass the default binding component on to the deprecated four-argument form, which
 * alone calls inflateInternal with the layout id. bind looks up the binding for a view that is
 * already inflated.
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

/** Typed holder for reader_book_end_continue_read_comp: the views its Impl finds, as final fields. */
public abstract class ReaderBookEndContinueReadCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout dlBottomBtn;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flBottomBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flTopCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivRightArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvText;

  /**
   * The five views arrive in the order the Impl found them and are stored once; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  public ReaderBookEndContinueReadCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout dlBottomBtn,
      com.dz.foundation.ui.widget.DzFrameLayout flBottomBg,
      com.dz.foundation.ui.widget.DzFrameLayout flTopCover,
      com.dz.foundation.ui.widget.DzImageView ivRightArrow,
      com.dz.foundation.ui.widget.DzTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlBottomBtn = dlBottomBtn;
    this.flBottomBg = flBottomBg;
    this.flTopCover = flTopCover;
    this.ivRightArrow = ivRightArrow;
    this.tvText = tvText;
  }

  @NonNull
  public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With it false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, R.layout.reader_book_end_continue_read_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderBookEndContinueReadCompBinding bind(@NonNull View view) {
    // The view must be the root of a reader_book_end_continue_read_comp tree for the cast to fit.
    return (ReaderBookEndContinueReadCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_book_end_continue_read_comp);
  }
}
