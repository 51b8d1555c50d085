/*
 * Declares four text views of the speech rate menu layout as final fields, filled once through a
 * protected constructor. The class has no inflate or bind methods of its own, so instances come
 * only from a subclass.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of reader_menu_speech_rate_comp.xml: one field per view its Impl hands to this constructor (no mapper entry names it). */
public abstract class ReaderMenuSpeechRateCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAccelerate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSlowDown;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSpeechRate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSpeechRateTitle;

  /**
   * All four parameters are DzTextView, so their order alone decides which view lands in which
   * field. A swapped argument still compiles and binds the wrong text view.
   */
  protected ReaderMenuSpeechRateCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView _tvAccelerate, com.dz.foundation.ui.widget.DzTextView _tvSlowDown, com.dz.foundation.ui.widget.DzTextView _tvSpeechRate, com.dz.foundation.ui.widget.DzTextView _tvSpeechRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccelerate = _tvAccelerate;
    this.tvSlowDown = _tvSlowDown;
    this.tvSpeechRate = _tvSpeechRate;
    this.tvSpeechRateTitle = _tvSpeechRateTitle;
  }
}
