/*
 * Exposes the thirteen views of reader_comp_book_cover as non-null final references, including
 * several custom components and both DzSingleTextView and plain TextView fields. It offers static
 * factories that inflate that layout or bind to an existing view. Every factory reaches
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.reader_comp_book_cover, and the
 * two-argument forms first supply DataBindingUtil's default component. The constructor only copies
 * the views it is handed, so the subclass that calls it decides which inflated view fills each
 * field.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.ExpandableTextComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.block.ReaderBookCoverInfoComp;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderCompBookCoverBinding extends ViewDataBinding {
  @NonNull
  public final ReaderBookCoverInfoComp compBookDetailInfo;

  @NonNull
  public final BookCoverComp compCover;

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivCoverShadow;

  @NonNull
  public final DzSingleTextView tvAuthor;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final ExpandableTextComp tvDesc;

  @NonNull
  public final TextView tvDescMore;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final DzSingleTextView tvRank;

  @NonNull
  public final DzSingleTextView tvTime;

  @NonNull
  public final DzView vDescMore;

  /**
   * Parameters arrive in field order, thirteen views after the base arguments. _localFieldCount
   * sets how many observable fields ViewDataBinding will track.
   */
  public ReaderCompBookCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReaderBookCoverInfoComp compBookDetailInfo, BookCoverComp compCover,
      TagFlowLayoutComp flTag, ImageView ivCoverBg, ImageView ivCoverShadow,
      DzSingleTextView tvAuthor, DzTextView tvBookName, ExpandableTextComp tvDesc,
      TextView tvDescMore, TextView tvDescTitle, DzSingleTextView tvRank, DzSingleTextView tvTime,
      DzView vDescMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBookDetailInfo = compBookDetailInfo;
    this.compCover = compCover;
    this.flTag = flTag;
    this.ivCoverBg = ivCoverBg;
    this.ivCoverShadow = ivCoverShadow;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvDescMore = tvDescMore;
    this.tvDescTitle = tvDescTitle;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.vDescMore = vDescMore;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and must be
   * added by the caller.
   */
  @NonNull
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, no layout params from a parent are applied to the inflated root.
   */
  @NonNull
  @Deprecated
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderCompBookCoverBinding>inflateInternal(inflater, R.layout.reader_comp_book_cover, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompBookCoverBinding>inflateInternal(inflater, R.layout.reader_comp_book_cover, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from reader_comp_book_cover; the default component is passed on to
   * the deprecated overload.
   */
  public static ReaderCompBookCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompBookCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding created for this layout id.
    return (ReaderCompBookCoverBinding)bind(component, view, R.layout.reader_comp_book_cover);
  }
}
