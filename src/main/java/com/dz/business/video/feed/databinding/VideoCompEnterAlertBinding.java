/*
 * Gives typed access to the single message text view of the video_comp_enter_alert layout. The
 * binding is made either by inflating that layout or by wrapping a view tree that already holds
 * it, and the concrete subclass finds the view and passes it to the constructor here.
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

/** Binding for the layout video_comp_enter_alert: the views its users look up. */
public abstract class VideoCompEnterAlertBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMessage;

  /**
   * Called by the subclass once the view tree is mapped; _localFieldCount sizes the superclass
   * table of observed fields, and the subclass passes 0.
   */
  public VideoCompEnterAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is never attached and its XML layout
    // params are dropped until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompEnterAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoCompEnterAlertBinding>inflateInternal(inflater, R.layout.video_comp_enter_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompEnterAlertBinding bind(@NonNull View view) {
    return (VideoCompEnterAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_comp_enter_alert);
  }
}
