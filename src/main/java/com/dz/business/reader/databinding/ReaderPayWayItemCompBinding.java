/*
 * Names four views of reader_pay_way_item_comp, an image view, a plain view, a relative layout and
 * a text view, and supplies the usual inflate and bind entry points for that layout. Inflation
 * always goes through the four-argument overload, the only inflate method that passes the layout
 * id to inflateInternal.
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

/** Typed holder for reader_pay_way_item_comp: the views its Impl finds, as final fields. */
public abstract class ReaderPayWayItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView imgPaySelectTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayName;

  /**
   * Fields are set in parameter order. The four types all differ, so a swapped argument fails to
   * compile instead of silently binding the wrong view.
   */
  public ReaderPayWayItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView imgIcon,
      com.dz.foundation.ui.widget.DzView imgPaySelectTag,
      com.dz.foundation.ui.widget.DzRelativeLayout rlRoot,
      com.dz.foundation.ui.widget.DzTextView tvPayWayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPaySelectTag = imgPaySelectTag;
    this.rlRoot = rlRoot;
    this.tvPayWayName = tvPayWayName;
  }

  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to that parent.
    // With a null root there is no parent, so the flag has no effect.
    return ViewDataBinding.<ReaderPayWayItemCompBinding>inflateInternal(inflater, R.layout.reader_pay_way_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderPayWayItemCompBinding bind(@NonNull View view) {
    return (ReaderPayWayItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_pay_way_item_comp);
  }
}
