/*
 * Wraps reader_menu_seekbar_comp, whose one named view is a platform SeekBar. The wrapper is built
 * by inflation or by binding a view already inflated from the layout, and every inflate overload
 * ends in inflateInternal with this layout id.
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

/** Typed holder for reader_menu_seekbar_comp: the views its Impl finds, as final fields. */
public abstract class ReaderMenuSeekbarCompBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.SeekBar seekbarSectionProgress;

  /**
   * Only stores the SeekBar it is handed; this class sets no progress values and no listeners.
   */
  public ReaderMenuSeekbarCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.SeekBar seekbarSectionProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarSectionProgress = seekbarSectionProgress;
  }

  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet it is the overload the other two call. The component is passed through
   * unchanged, even when it is null.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuSeekbarCompBinding>inflateInternal(inflater, R.layout.reader_menu_seekbar_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderMenuSeekbarCompBinding bind(@NonNull View view) {
    return (ReaderMenuSeekbarCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_menu_seekbar_comp);
  }
}
