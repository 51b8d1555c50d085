/*
 * Holds three typed view references for the story refresh header layout and provides static ways
 * to obtain a filled instance. Every inflate overload funnels into the deprecated four-argument
 * one, which calls inflateInternal with this layout and the given component. bind wraps a view
 * that was already inflated from the layout. The fields are final and set only in the constructor,
 * so a binding always refers to the views of one inflation.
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

/** Typed holder for reader_story_refresh_header: the views its Impl finds, as final fields. */
public abstract class ReaderStoryRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llTopBg;

  @NonNull
  public final android.widget.TextView tvMsg;

  /**
   * Receives the views from a subclass and keeps them as given. _localFieldCount tells the base
   * how many observable fields to track.
   */
  public ReaderStoryRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzLinearLayout llTopBg,
      android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llTopBg = llTopBg;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is forwarded unchanged to inflateInternal.
    return ViewDataBinding.<ReaderStoryRefreshHeaderBinding>inflateInternal(inflater, R.layout.reader_story_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderStoryRefreshHeaderBinding bind(@NonNull View view) {
    // Casts the result to this type, so view should be the root of this layout.
    return (ReaderStoryRefreshHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_story_refresh_header);
  }
}
