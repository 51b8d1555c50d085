/*
 * Gathers the fifteen views of the catalog activity layout into final fields set once by the
 * constructor. They include the top component, the chapter list with its fast-scroll bar, the
 * batch-load row and progress view, and a status component. Callers get an instance from one of
 * the static inflate methods or from bind. Every inflate overload ends in the deprecated
 * four-argument form, which hands the layout id and binding component to
 * ViewDataBinding.inflateInternal.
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

/** Typed holder for reader_catalog_activity: the views its Impl finds, as final fields. */
public abstract class ReaderCatalogActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.reader.ui.component.CatalogTopComp compTop;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llBatchLoad;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout llBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llTotalChapter;

  @NonNull
  public final com.dz.business.reader.ui.component.BatchLoadProgressView loadProgress;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout rootLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.view.fastscroll.FastScrollerBar scrollBar;

  @NonNull
  public final com.dz.business.base.ui.component.status.StatusComponent statusCom;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBatchLoad;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGong;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSort;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTotalChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvZhang;

  @NonNull
  public final android.view.View viewBg;

  /**
   * Arguments must come in the declared order, since several share a type: two DzLinearLayouts,
   * two DzConstraintLayouts and five DzTextViews. A swap would still compile but point a field at
   * the wrong view.
   */
  public ReaderCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.business.reader.ui.component.CatalogTopComp compTop,
      com.dz.foundation.ui.widget.DzLinearLayout llBatchLoad,
      com.dz.foundation.ui.widget.DzConstraintLayout llBg,
      com.dz.foundation.ui.widget.DzLinearLayout llTotalChapter,
      com.dz.business.reader.ui.component.BatchLoadProgressView loadProgress,
      com.dz.foundation.ui.widget.DzConstraintLayout rootLayout,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rv,
      com.dz.foundation.ui.view.fastscroll.FastScrollerBar scrollBar,
      com.dz.business.base.ui.component.status.StatusComponent statusCom,
      com.dz.foundation.ui.widget.DzTextView tvBatchLoad,
      com.dz.foundation.ui.widget.DzTextView tvGong,
      com.dz.foundation.ui.widget.DzTextView tvSort,
      com.dz.foundation.ui.widget.DzTextView tvTotalChapter,
      com.dz.foundation.ui.widget.DzTextView tvZhang,
      android.view.View viewBg) {
    // _localFieldCount is passed on untouched; ViewDataBinding uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.compTop = compTop;
    this.llBatchLoad = llBatchLoad;
    this.llBg = llBg;
    this.llTotalChapter = llTotalChapter;
    this.loadProgress = loadProgress;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.scrollBar = scrollBar;
    this.statusCom = statusCom;
    this.tvBatchLoad = tvBatchLoad;
    this.tvGong = tvGong;
    this.tvSort = tvSort;
    this.tvTotalChapter = tvTotalChapter;
    this.tvZhang = tvZhang;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False keeps it detached and uses root, if
    // not null, only for layout params.
    return ViewDataBinding.<ReaderCatalogActivityBinding>inflateInternal(inflater, R.layout.reader_catalog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a parent until it is
    // added to one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderCatalogActivityBinding bind(@NonNull View view) {
    // Expects the root of a reader_catalog_activity tree; the layout id picks which binding class
    // DataBindingUtil builds.
    return (ReaderCatalogActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_catalog_activity);
  }
}
