/*
 * Holds six views of one reader_story_catalog_item row, a root constraint layout, a cover image
 * and four text views. The binding is built by inflating the layout or by binding a view inflated
 * from it. Both inflate methods end by passing DataBindingUtil's default component to
 * inflateInternal.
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

/** Binding for the layout reader_story_catalog_item: the views its users look up. */
public abstract class ReaderStoryCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout contentRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBookCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTips;

  /**
   * The four DzTextView arguments, tvCorner, tvDesc, tvName and tvTips, are told apart only by
   * position, so a caller that reorders them compiles and fills the wrong fields.
   */
  public ReaderStoryCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout contentRoot, com.dz.foundation.ui.widget.DzImageView ivBookCover, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvName, com.dz.foundation.ui.widget.DzTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.ivBookCover = ivBookCover;
    this.tvCorner = tvCorner;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ReaderStoryCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no XML layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderStoryCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReaderStoryCatalogItemBinding>inflateInternal(inflater, R.layout.reader_story_catalog_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderStoryCatalogItemBinding bind(@NonNull View view) {
    return (ReaderStoryCatalogItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_story_catalog_item);
  }
}
