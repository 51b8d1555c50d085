/*
 * Gives typed access to the arrow, container and text views of the TTS back-to-current layout. A
 * caller obtains an instance either by inflating the layout, where all overloads reach
 * inflateInternal through the deprecated four-argument form, or by binding a view that already
 * exists. The constructor fills the three final fields once, and nothing in this class changes
 * them later.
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

/** Typed holder for reader_tts_back_to_current: the views its Impl finds, as final fields. */
public abstract class ReaderTtsBackToCurrentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutBackToCurrent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  /**
   * Takes the views in the order the subclass found them and stores each under the matching field,
   * with no checks.
   */
  public ReaderTtsBackToCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivArrow,
      com.dz.foundation.ui.widget.DzLinearLayout layoutBackToCurrent,
      com.dz.foundation.ui.widget.DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutBackToCurrent = layoutBackToCurrent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so this is the overload to
    // use instead of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Performs the actual inflation for every overload. When attachToRoot is true, the layout is
    // added under root.
    return ViewDataBinding.<ReaderTtsBackToCurrentBinding>inflateInternal(inflater, R.layout.reader_tts_back_to_current, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached for the caller to add.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderTtsBackToCurrentBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view under the default component and casts it to this
    // type.
    return (ReaderTtsBackToCurrentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_tts_back_to_current);
  }
}
