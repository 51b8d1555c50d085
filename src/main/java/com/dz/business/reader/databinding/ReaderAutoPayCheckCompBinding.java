/*
 * Holds a checkbox, a linear layout and a title text view of the reader_auto_pay_check_comp
 * layout, and offers inflate and bind entry points. The inflate overloads without a component
 * delegate to the deprecated one, which hands R.layout.reader_auto_pay_check_comp to
 * ViewDataBinding.inflateInternal. bind goes straight to ViewDataBinding.bind with the default
 * component.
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

/** Typed holder for reader_auto_pay_check_comp: the views its Impl finds, as final fields. */
public abstract class ReaderAutoPayCheckCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzCheckBox cbAutoPay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llCheck;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Public, unlike ReaderAudioActivityBinding's constructor. The three views are final, so a
   * binding keeps referring to the views of the tree it was built from.
   */
  public ReaderAutoPayCheckCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzCheckBox cbAutoPay,
      com.dz.foundation.ui.widget.DzLinearLayout llCheck,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.llCheck = llCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderAutoPayCheckCompBinding>inflateInternal(inflater, R.layout.reader_auto_pay_check_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderAutoPayCheckCompBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from reader_auto_pay_check_comp. No bind
    // overload here takes a component.
    return (ReaderAutoPayCheckCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_auto_pay_check_comp);
  }
}
