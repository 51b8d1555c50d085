/*
 * Gives typed access to the four views of the reader_audio_activity layout, along with static ways
 * to obtain it. The inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a view already inflated from it. Each overload that takes no component fills in
 * DataBindingUtil's default component. The three-argument inflate, the one-argument inflate and
 * the one-argument bind all route through the deprecated forms that accept a component.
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

/** The binding of reader_audio_activity.xml: one field per view its Impl hands to this constructor. */
public abstract class ReaderAudioActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout clRoot;

  @NonNull
  public final com.dz.business.reader.ui.component.ReaderStatusComp compReaderStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBg;

  @NonNull
  public final com.dz.business.reader.ui.component.menu.MenuTtsMainComp menuTtsComp;

  /**
   * Protected, so only a subclass can build it. The four views are kept as final fields and never
   * reassigned, and _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields it tracks.
   */
  protected ReaderAudioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzFrameLayout _clRoot, com.dz.business.reader.ui.component.ReaderStatusComp _compReaderStatus, com.dz.foundation.ui.widget.DzImageView _ivBg, com.dz.business.reader.ui.component.menu.MenuTtsMainComp _menuTtsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = _clRoot;
    this.compReaderStatus = _compReaderStatus;
    this.ivBg = _ivBg;
    this.menuTtsComp = _menuTtsComp;
  }

  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderAudioActivityBinding>inflateInternal(inflater, R.layout.reader_audio_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderAudioActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAudioActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderAudioActivityBinding) bind(component, view, R.layout.reader_audio_activity);
  }
}
