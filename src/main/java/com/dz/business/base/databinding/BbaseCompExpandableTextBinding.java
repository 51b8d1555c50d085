/*
 * Gives callers typed access to the two text views of the expandable-text layout. A caller can
 * inflate the layout through one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout's id. A caller can also wrap a view that is
 * already inflated with bind. In both paths the data binding mapper builds the concrete subclass,
 * and that subclass fills the final fields.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Typed handle on layout bbase_comp_expandable_text: the text and its expand/collapse switch.
 */
public abstract class BbaseCompExpandableTextBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvSwitch;

  /**
   * Only the concrete subclass calls this, handing over views it has already looked up and cast;
   * the local field count goes straight to the base class.
   */
  public BbaseCompExpandableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView tvContent, DzTextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSwitch = tvSwitch;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached from it.
   */
  @NonNull
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCompExpandableTextBinding>inflateInternal(inflater, R.layout.bbase_comp_expandable_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseCompExpandableTextBinding>inflateInternal(inflater, R.layout.bbase_comp_expandable_text, null, false, component);
  }

  /**
   * If the view already carries a binding, that binding is returned; otherwise one is built for
   * this layout's id.
   */
  public static BbaseCompExpandableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompExpandableTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseCompExpandableTextBinding)bind(component, view, R.layout.bbase_comp_expandable_text);
  }
}
