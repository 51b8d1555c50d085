/*
 * Holds the auto-pay layout's check box and title view as final fields and offers three static
 * entry points. The two inflate overloads both end in ViewDataBinding.inflateInternal with this
 * layout's id and the default binding component. bind attaches to a view that was already
 * inflated. All three cast the library's result to this type.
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

/** Binding for the layout video_auto_pay_check_comp: the views its users look up. */
public abstract class VideoAutoPayCheckCompBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAutoPay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Subclasses pass the views they located, and the count tells the base class how many observable
   * fields to track.
   */
  public VideoAutoPayCheckCompBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAutoPay, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoAutoPayCheckCompBinding>inflateInternal(inflater, R.layout.video_auto_pay_check_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoAutoPayCheckCompBinding bind(@NonNull View view) {
    return (VideoAutoPayCheckCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_auto_pay_check_comp);
  }
}
