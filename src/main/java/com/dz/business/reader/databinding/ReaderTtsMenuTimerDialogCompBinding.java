/*
 * Declares the typed view holder for the TTS timer dialog layout, exposing its five views as final
 * fields that a generated subclass fills in. Callers get an instance by inflating the layout
 * through a static inflate overload or by wrapping an already inflated view with bind. Both paths
 * end in library calls keyed by the layout's resource id, using the default binding component when
 * none is given.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderTtsMenuTimerDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzView divider1;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final DzRecyclerView rvTts;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Passes the local field count through to the library and stores each view. The parameter order
   * must match the subclass's super call.
   */
  public ReaderTtsMenuTimerDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView divider1, DzImageView ivClose,
      DzConstraintLayout menuBottom, DzRecyclerView rvTts, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.ivClose = ivClose;
    this.menuBottom = menuBottom;
    this.rvTts = rvTts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to root only when attachToRoot is true. Root may be null, in which case the layout is
   * inflated without parent layout parameters.
   */
  @NonNull
  public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsMenuTimerDialogCompBinding>inflateInternal(inflater, R.layout.reader_tts_menu_timer_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view of the result starts detached.
    return ViewDataBinding.<ReaderTtsMenuTimerDialogCompBinding>inflateInternal(inflater, R.layout.reader_tts_menu_timer_dialog_comp, null, false, component);
  }

  public static ReaderTtsMenuTimerDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTtsMenuTimerDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderTtsMenuTimerDialogCompBinding)bind(component, view, R.layout.reader_tts_menu_timer_dialog_comp);
  }
}
