/*
 * Declares typed references to the views of the story refresh footer layout, along with the static
 * entry points that produce a filled instance. Both inflate overloads end in inflateInternal with
 * this layout and the default binding component. bind wraps a view that already exists, using the
 * same layout id. The runtime supplies the concrete subclass, whose constructor sets every final
 * field once, so callers reach views through these fields instead of looking them up by id.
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

/** Binding for the layout reader_story_refresh_footer: the views its users look up. */
public abstract class ReaderStoryRefreshFooterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group groupHaveBook;

  /**
   * This is not a view but the nested binding of an included layout, so its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding includeIntroduce;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivFooterState;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDocEndLabel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvFooterState;

  @NonNull
  public final reader.xo.widgets.ReaderTextView tvTextPreview;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewRefreshState;

  /**
   * Stores each reference exactly as given. The concrete subclass passes them in slot order and
   * passes 0 for _localFieldCount, because nothing observable is tracked.
   */
  public ReaderStoryRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupHaveBook, com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding includeIntroduce, com.dz.foundation.ui.widget.DzImageView ivFooterState, com.dz.foundation.ui.widget.DzTextView tvDocEndLabel, com.dz.foundation.ui.widget.DzTextView tvFooterState, reader.xo.widgets.ReaderTextView tvTextPreview, com.dz.foundation.ui.widget.DzView viewRefreshState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHaveBook = groupHaveBook;
    this.includeIntroduce = includeIntroduce;
    this.ivFooterState = ivFooterState;
    this.tvDocEndLabel = tvDocEndLabel;
    this.tvFooterState = tvFooterState;
    this.tvTextPreview = tvTextPreview;
    this.viewRefreshState = viewRefreshState;
  }

  @NonNull
  public static ReaderStoryRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from a parent are
    // not applied. The caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderStoryRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added under root. The returned binding still
    // refers to the views of this layout.
    return ViewDataBinding.<ReaderStoryRefreshFooterBinding>inflateInternal(inflater, R.layout.reader_story_refresh_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderStoryRefreshFooterBinding bind(@NonNull View view) {
    // Uses the default component and casts the result to this type, so view is expected to be the
    // root of this layout.
    return (ReaderStoryRefreshFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_story_refresh_footer);
  }
}
