/*
 * Exposes the views of the reader_chapter_preview_order_comp layout as typed final fields and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in one of two ViewDataBinding helpers, inflateInternal or bind,
 * keyed by R.layout.reader_chapter_preview_order_comp. The two-argument forms first supply
 * DataBindingUtil's default component. The constructor only stores the references handed to it,
 * and they are fixed and marked non-null, so callers read the fields directly instead of looking
 * views up.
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
import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderChapterPreviewOrderCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnAction;

  @NonNull
  public final DzConstraintLayout clOrder;

  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final DzTextView tvAdAction;

  @NonNull
  public final DzTextView tvAlertTitle;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountUnit;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvGuideWords;

  @NonNull
  public final DzTextView tvPriceTitle;

  @NonNull
  public final DzTextView tvPriceUnit;

  @NonNull
  public final DzTextView tvPriceValue;

  @NonNull
  public final DzTextView tvTextLink;

  @NonNull
  public final DzView vLeftLine;

  @NonNull
  public final DzView vRightLine;

  @NonNull
  public final DzView vTopCover;

  /**
   * Each view argument is stored as-is. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields it tracks, so a subclass passing 0 watches none.
   */
  public ReaderChapterPreviewOrderCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnAction, DzConstraintLayout clOrder,
      AutoPayCheckComp compAutoPayCheck, DzTextView tvAdAction, DzTextView tvAlertTitle,
      DzTextView tvAmountTitle, DzTextView tvAmountUnit, DzTextView tvAmountValue,
      DzTextView tvGuideWords, DzTextView tvPriceTitle, DzTextView tvPriceUnit,
      DzTextView tvPriceValue, DzTextView tvTextLink, DzView vLeftLine, DzView vRightLine,
      DzView vTopCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clOrder = clOrder;
    this.compAutoPayCheck = compAutoPayCheck;
    this.tvAdAction = tvAdAction;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvGuideWords = tvGuideWords;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTextLink = tvTextLink;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
    this.vTopCover = vTopCover;
  }

  /**
   * This is the shortest path: it uses the default component and, through the two-argument
   * overload, inflates without a parent. The returned root is therefore detached, and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater apply that parent's layout params to the root. With
   * attachToRoot true, the root is also added to the parent.
   */
  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixing the parent to null and attachToRoot to false makes this the same as the four-argument
    // form called without a parent.
    return ViewDataBinding.<ReaderChapterPreviewOrderCompBinding>inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterPreviewOrderCompBinding>inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from reader_chapter_preview_order_comp instead of
   * inflating anew; the default component is supplied here.
   */
  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderChapterPreviewOrderCompBinding)bind(component, view, R.layout.reader_chapter_preview_order_comp);
  }
}
