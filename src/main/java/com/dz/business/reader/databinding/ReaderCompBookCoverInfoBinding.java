/*
 * Collects the fifteen views of a book cover info layout, set out as three parallel groups for
 * read count, score and words. Each group has a LinearLayout container, value, label and unit
 * TextViews, and a plain View. The constructor stores them once as final fields. The static
 * inflate and bind methods route through ViewDataBinding with reader_comp_book_cover_info and,
 * unless the caller gives one, the default binding component.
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

/** Typed holder for reader_comp_book_cover_info: the views its Impl finds, as final fields. */
public abstract class ReaderCompBookCoverInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llReadCount;

  @NonNull
  public final android.widget.LinearLayout llScore;

  @NonNull
  public final android.widget.LinearLayout llWords;

  @NonNull
  public final android.widget.TextView tvReadCount;

  @NonNull
  public final android.widget.TextView tvReadCountLabel;

  @NonNull
  public final android.widget.TextView tvReadCountUnit;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvScoreLabel;

  @NonNull
  public final android.widget.TextView tvScoreUnit;

  @NonNull
  public final android.widget.TextView tvWords;

  @NonNull
  public final android.widget.TextView tvWordsLabel;

  @NonNull
  public final android.widget.TextView tvWordsUnit;

  @NonNull
  public final android.view.View vReadCount;

  @NonNull
  public final android.view.View vScore;

  @NonNull
  public final android.view.View vWords;

  /**
   * Three LinearLayout, nine TextView and three View parameters share types, so a swapped argument
   * would compile yet wire a field to the wrong view. The order here must match the assignments
   * below.
   */
  public ReaderCompBookCoverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llReadCount,
      android.widget.LinearLayout llScore,
      android.widget.LinearLayout llWords,
      android.widget.TextView tvReadCount,
      android.widget.TextView tvReadCountLabel,
      android.widget.TextView tvReadCountUnit,
      android.widget.TextView tvScore,
      android.widget.TextView tvScoreLabel,
      android.widget.TextView tvScoreUnit,
      android.widget.TextView tvWords,
      android.widget.TextView tvWordsLabel,
      android.widget.TextView tvWordsUnit,
      android.view.View vReadCount,
      android.view.View vScore,
      android.view.View vWords) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llReadCount = llReadCount;
    this.llScore = llScore;
    this.llWords = llWords;
    this.tvReadCount = tvReadCount;
    this.tvReadCountLabel = tvReadCountLabel;
    this.tvReadCountUnit = tvReadCountUnit;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreUnit = tvScoreUnit;
    this.tvWords = tvWords;
    this.tvWordsLabel = tvWordsLabel;
    this.tvWordsUnit = tvWordsUnit;
    this.vReadCount = vReadCount;
    this.vScore = vScore;
    this.vWords = vWords;
  }

  @NonNull
  public static ReaderCompBookCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and leaves the parent and attach choice as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompBookCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the info block to root; false returns it detached, with root, if not
    // null, used only for layout params.
    return ViewDataBinding.<ReaderCompBookCoverInfoBinding>inflateInternal(inflater, R.layout.reader_comp_book_cover_info, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCompBookCoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderCompBookCoverInfoBinding bind(@NonNull View view) {
    // Expects the root view of a reader_comp_book_cover_info tree, since the layout id fixes the
    // binding type cast here.
    return (ReaderCompBookCoverInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_comp_book_cover_info);
  }
}
