/*
 * Exposes the three views of the task bubble card layout as final fields and provides static ways
 * to inflate the layout or bind an existing root. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which give
 * R.layout.reader_iaa_task_bubble_card_comp to ViewDataBinding. The concrete subclass the library
 * returns assigns the fields through the constructor.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderIaaTaskBubbleCardCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvMain;

  @NonNull
  public final DzTextView tvSub;

  @NonNull
  public final DzView vBg;

  /**
   * Stores the views as passed; _localFieldCount goes to ViewDataBinding as the count of observed
   * fields.
   */
  public ReaderIaaTaskBubbleCardCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvMain, DzTextView tvSub, DzView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.vBg = vBg;
  }

  @NonNull
  public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout_ attributes are ignored when inflating.
    return ViewDataBinding.<ReaderIaaTaskBubbleCardCompBinding>inflateInternal(inflater, R.layout.reader_iaa_task_bubble_card_comp, null, false, component);
  }

  @NonNull
  public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent decides whether the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderIaaTaskBubbleCardCompBinding>inflateInternal(inflater, R.layout.reader_iaa_task_bubble_card_comp, parent, attachToParent, component);
  }

  public static ReaderIaaTaskBubbleCardCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderIaaTaskBubbleCardCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of the bubble card layout and narrows the returned ViewDataBinding by cast.
    return (ReaderIaaTaskBubbleCardCompBinding)bind(component, view, R.layout.reader_iaa_task_bubble_card_comp);
  }
}
