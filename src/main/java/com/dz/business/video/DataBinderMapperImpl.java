/*
 * Resolves one layout, the video progress bar, to its binding. A view of that layout must carry
 * the expected tag. No tag throws RuntimeException, another tag throws IllegalArgumentException,
 * and any other layout id gets null.
 */
package com.dz.business.video;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.databinding.VideoProgressBarCompBindingImpl;

/** Maps this module's data-binding layout (the video progress bar) to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_PROGRESS_BAR = "layout/video_progress_bar_comp_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.video_progress_bar_comp) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_PROGRESS_BAR.equals(tag)) {
      return new VideoProgressBarCompBindingImpl(component, new View[] {view});
    }
    throw new IllegalArgumentException("The tag for video_progress_bar_comp is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not mapped here, and the result is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup: the one known tag gives the layout id, and any other tag gives 0.
    return TAG_PROGRESS_BAR.equals(tag) ? R.layout.video_progress_bar_comp : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
