/*
 * Holds nine views of the timbre list menu: three padding views, two dividers, a bottom container,
 * a recycler list and two text views, each set once by a protected constructor. The class has no
 * static inflate or bind, so a subclass must find the views and pass them in.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of reader_menu_tts_timbre_list_comp.xml: one field per view its Impl hands to this constructor (no mapper entry names it). */
public abstract class ReaderMenuTtsTimbreListCompBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View bottomPaddingView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView divider1;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView divider2;

  @NonNull
  public final android.view.View leftPaddingView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout menuBottom;

  @NonNull
  public final android.view.View rightPaddingView;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvTts;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Arguments go to fields strictly by position. bottomPaddingView, leftPaddingView and
   * rightPaddingView share one type, as do divider1 and divider2, and so do the two text views. A
   * misordered call therefore compiles yet attaches the wrong view.
   */
  protected ReaderMenuTtsTimbreListCompBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View _bottomPaddingView, com.dz.foundation.ui.widget.DzView _divider1, com.dz.foundation.ui.widget.DzView _divider2, android.view.View _leftPaddingView, com.dz.foundation.ui.widget.DzConstraintLayout _menuBottom, android.view.View _rightPaddingView, com.dz.foundation.ui.view.recycler.DzRecyclerView _rvTts, com.dz.foundation.ui.widget.DzTextView _tvClose, com.dz.foundation.ui.widget.DzTextView _tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = _bottomPaddingView;
    this.divider1 = _divider1;
    this.divider2 = _divider2;
    this.leftPaddingView = _leftPaddingView;
    this.menuBottom = _menuBottom;
    this.rightPaddingView = _rightPaddingView;
    this.rvTts = _rvTts;
    this.tvClose = _tvClose;
    this.tvTitle = _tvTitle;
  }
}
