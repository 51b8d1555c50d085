/*
 * Declares the typed handles for the in-chapter ad page layout. These are a CardView, a
 * DzFrameLayout ad container, two DzImageViews and a DzTextView for the bottom tips, LinearLayouts
 * holding the bottom tips and the top buttons, and a TextView for the scroll guide. Callers obtain
 * instances through the static bind and inflate methods, which resolve
 * R.layout.reader_chapter_insert_page_ad_comp through ViewDataBinding and cast the result.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The fields
 * are final and set once in the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dz.business.reader.R;

public abstract class ReaderChapterInsertPageAdCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flAdContainer;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBottomTipsEnd;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBottomTipsStart;

  @NonNull
  public final LinearLayout llBottomTips;

  @NonNull
  public final LinearLayout llTopButtons;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBottomTips;

  @NonNull
  public final TextView tvScrollGuide;

  /**
   * Takes the views in field order; ReaderChapterInsertPageAdCompBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public ReaderChapterInsertPageAdCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, com.dz.foundation.ui.widget.DzFrameLayout flAdContainer,
      com.dz.foundation.ui.widget.DzImageView ivBottomTipsEnd,
      com.dz.foundation.ui.widget.DzImageView ivBottomTipsStart, LinearLayout llBottomTips,
      LinearLayout llTopButtons, com.dz.foundation.ui.widget.DzTextView tvBottomTips,
      TextView tvScrollGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flAdContainer = flAdContainer;
    this.ivBottomTipsEnd = ivBottomTipsEnd;
    this.ivBottomTipsStart = ivBottomTipsStart;
    this.llBottomTips = llBottomTips;
    this.llTopButtons = llTopButtons;
    this.tvBottomTips = tvBottomTips;
    this.tvScrollGuide = tvScrollGuide;
  }

  /**
   * Wraps a view already inflated from this layout; the deprecated two-argument form does the work
   * with the default component.
   */
  public static ReaderChapterInsertPageAdCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through; when it is true, root becomes the parent of the
    // inflated views.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterInsertPageAdCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderChapterInsertPageAdCompBinding)bind(component, view, R.layout.reader_chapter_insert_page_ad_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterInsertPageAdCompBinding)inflateInternal(inflater, R.layout.reader_chapter_insert_page_ad_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the views are returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderChapterInsertPageAdCompBinding)inflateInternal(inflater, R.layout.reader_chapter_insert_page_ad_comp, null, false, component);
  }
}
