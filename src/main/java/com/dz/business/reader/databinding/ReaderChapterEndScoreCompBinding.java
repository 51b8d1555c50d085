/*
 * Holds the seven views of the chapter-end score card: the root layout, a progress bar, a rating
 * bar, the submit container, and the score, submit and title texts. It offers four inflate and two
 * bind entry points. Those without a component argument pass DataBindingUtil's default component
 * to a deprecated overload, and only the deprecated ones call ViewDataBinding with the layout id.
 * The one-argument inflate reaches inflateInternal through the two-argument overload, with a null
 * parent and attachToRoot false.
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
import android.widget.ProgressBar;
import com.dz.module.ui.view.RatingBarView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Typed holder for reader_chapter_end_score_comp: the chapter-end score card's views.
 */
public abstract class ReaderChapterEndScoreCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBarView ratingbar;

  @NonNull
  public final DzRelativeLayout rlSubmitRoot;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvSubmit;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The shown subclass passes 0 because
   * nothing is observed.
   */
  public ReaderChapterEndScoreCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, ProgressBar progressBar, RatingBarView ratingbar, DzRelativeLayout rlSubmitRoot, DzTextView tvScore, DzTextView tvSubmit, DzTextView tvTitle) {
    // Three DzTextView parameters, tvScore, tvSubmit and tvTitle, share a type, so the call's
    // argument order alone decides which field gets which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.progressBar = progressBar;
    this.ratingbar = ratingbar;
    this.rlSubmitRoot = rlSubmitRoot;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's parent and attach choice; no other argument
    // changes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root.
    return ViewDataBinding.<ReaderChapterEndScoreCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_score_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null parent and attachToRoot false, so the card comes back detached, with no
    // parent layout params, whatever component is passed.
    return ViewDataBinding.<ReaderChapterEndScoreCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_score_comp, null, false, component);
  }

  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view) {
    // Passes the default component; the two-argument bind sets the layout requirement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from reader_chapter_end_score_comp.
    return (ReaderChapterEndScoreCompBinding)bind(component, view, R.layout.reader_chapter_end_score_comp);
  }
}
