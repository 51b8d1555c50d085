/*
 * Gives typed, non-null access to seven child views of the reader_activity layout through the
 * data-binding library. Every static inflate and bind method funnels into
 * ViewDataBinding.inflateInternal or bind with the reader_activity layout id. When the caller
 * gives no component, the default binding component is used. The library then builds the concrete
 * binding, whose constructor fills these final fields.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ad.ReaderBottomAdComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp;
import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp;
import com.dz.business.reader.ui.component.menu.MenuMainComp;

import reader.xo.widgets.XoReader;

public abstract class ReaderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ReaderBottomAdComp compReaderBottomAd;

  @NonNull
  public final ReaderStatusComp compReaderStatus;

  @NonNull
  public final FrameLayout flPendant;

  @NonNull
  public final ReaderTtsBackToCurrentComp layoutTtsBackToCurrent;

  @NonNull
  public final MenuMainComp menuComp;

  @NonNull
  public final ShortMenuMainComp menuShortComp;

  @NonNull
  public final XoReader readerLayout;

  /**
   * The base class records the component, root view and local field count first, then each view is
   * stored in its like-named field; the fields are final, so they stay fixed for the binding's
   * life.
   */
  public ReaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReaderBottomAdComp compReaderBottomAd, ReaderStatusComp compReaderStatus,
      FrameLayout flPendant, ReaderTtsBackToCurrentComp layoutTtsBackToCurrent,
      MenuMainComp menuComp, ShortMenuMainComp menuShortComp, XoReader readerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compReaderBottomAd = compReaderBottomAd;
    this.compReaderStatus = compReaderStatus;
    this.flPendant = flPendant;
    this.layoutTtsBackToCurrent = layoutTtsBackToCurrent;
    this.menuComp = menuComp;
    this.menuShortComp = menuShortComp;
    this.readerLayout = readerLayout;
  }

  /**
   * Inflates the layout under parent with the default component, adding the view to parent only
   * when attachToParent is true.
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container.
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from reader_activity instead of inflating a new one.
   */
  public static ReaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, R.layout.reader_activity, parent, attachToParent, component);
  }

  /**
   * Same as the two-argument inflate but with an explicit component, passing a null parent and
   * false for attachment.
   */
  @Deprecated
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, R.layout.reader_activity, null, false, component);
  }

  /**
   * Casts the generic bind result, which the library looks up for the reader_activity layout id.
   */
  @Deprecated
  public static ReaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderActivityBinding)bind(component, view, R.layout.reader_activity);
  }
}
