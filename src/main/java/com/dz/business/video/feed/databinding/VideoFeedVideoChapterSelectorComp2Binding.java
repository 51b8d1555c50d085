/*
 * Holds the typed references clBottomAction and tvCatalog of the
 * video_feed_video_chapter_selector_comp2 layout. It also offers inflate and bind entry points
 * that go through the data binding library using the default component and this layout's id.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

/** Binding for the layout video_feed_video_chapter_selector_comp2: the views its users look up. */
public abstract class VideoFeedVideoChapterSelectorComp2Binding extends ViewDataBinding {
  /**
   * Both fields are final, so each keeps the view passed at construction for the binding's life.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCatalog;

  /**
   * A concrete subclass must pass clBottomAction before tvCatalog, matching its binding slot
   * order.
   */
  public VideoFeedVideoChapterSelectorComp2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction, com.dz.foundation.ui.widget.DzTextView tvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomAction = clBottomAction;
    this.tvCatalog = tvCatalog;
  }

  @NonNull
  public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedVideoChapterSelectorComp2Binding>inflateInternal(inflater, R.layout.video_feed_video_chapter_selector_comp2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedVideoChapterSelectorComp2Binding bind(@NonNull View view) {
    // Expects this layout's root view and casts the result to this type.
    return (VideoFeedVideoChapterSelectorComp2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_video_chapter_selector_comp2);
  }
}
