/*
 * Exposes the check box, its containing linear layout and the title text of the
 * reader_auto_pay_check_tts_comp layout as typed final fields. Every factory method resolves to
 * inflateInternal or bind on ViewDataBinding with that layout id. When the caller gives no
 * component, the default one is used. The library then returns the concrete subclass.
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
import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderAutoPayCheckTtsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzCheckBox cbAutoPay;

  @NonNull
  public final DzLinearLayout llCheck;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Each field is set once from a view found by the concrete binding; llCheck is the layout's root
   * view.
   */
  public ReaderAutoPayCheckTtsCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzCheckBox cbAutoPay, DzLinearLayout llCheck, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.llCheck = llCheck;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under parent with the default component, and attachToParent decides whether the view
   * is added to parent.
   */
  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static ReaderAutoPayCheckTtsCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderAutoPayCheckTtsCompBinding>inflateInternal(inflater, R.layout.reader_auto_pay_check_tts_comp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderAutoPayCheckTtsCompBinding>inflateInternal(inflater, R.layout.reader_auto_pay_check_tts_comp, null, false, component);
  }

  /**
   * Casts the generic bind result to this binding type.
   */
  @Deprecated
  public static ReaderAutoPayCheckTtsCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderAutoPayCheckTtsCompBinding)bind(component, view, R.layout.reader_auto_pay_check_tts_comp);
  }
}
