/*
 * Declares thirteen views of reader_story_catalog_dialog as final fields and offers two inflate
 * methods and a bind method to create the binding. Unlike the menu bindings, its three-argument
 * inflate calls inflateInternal directly with the default component. The one-argument inflate
 * passes a null parent and no attach. ReaderStoryCatalogDialogBindingImpl finds the views by id
 * and passes them to the constructor in the same order as the fields.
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

/** Binding for the layout reader_story_catalog_dialog: the views its users look up. */
public abstract class ReaderStoryCatalogDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout contentRoot;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView dzRv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSort;

  @NonNull
  public final com.dz.business.base.ui.component.status.StatusComponent statusCom;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDetail;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCatalogTips;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSort;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Thirteen views come in by position. Four DzImageView and six DzTextView parameters share
   * types, so the argument order here, and the matching slot order in the subclass, decide which
   * view each field gets. Shifting one still compiles and swaps the views.
   */
  public ReaderStoryCatalogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout contentRoot, com.dz.foundation.ui.view.recycler.DzRecyclerView dzRv, com.dz.foundation.ui.widget.DzImageView ivArrow, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzImageView ivCover, com.dz.foundation.ui.widget.DzImageView ivSort, com.dz.business.base.ui.component.status.StatusComponent statusCom, com.dz.foundation.ui.widget.DzTextView tvActionDetail, com.dz.foundation.ui.widget.DzTextView tvCatalogTips, com.dz.foundation.ui.widget.DzTextView tvName, com.dz.foundation.ui.widget.DzTextView tvSort, com.dz.foundation.ui.widget.DzTextView tvSubtitle, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.dzRv = dzRv;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivSort = ivSort;
    this.statusCom = statusCom;
    this.tvActionDetail = tvActionDetail;
    this.tvCatalogTips = tvCatalogTips;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument call with no parent, so the root comes back detached and without
    // XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReaderStoryCatalogDialogBinding>inflateInternal(inflater, R.layout.reader_story_catalog_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderStoryCatalogDialogBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout: the library supplies the binding for the layout id
    // and the cast narrows it to this type.
    return (ReaderStoryCatalogDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_story_catalog_dialog);
  }
}
