/*
 * Holds typed references to the eight views of the bcommon_opreation_book_dialog layout, including
 * a TagFlowLayoutComp from the base module. It offers static factories that inflate the layout or
 * bind to an already inflated tree. Overloads without a component fetch DataBindingUtil's default
 * component and delegate, ending in inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract: the concrete subclass resolves the views, and callers use the final fields.
 */
public abstract class BcommonOpreationBookDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout container;

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final DzImageView ivBg;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivImage;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Arguments are positional, and the image and text views come three of a kind. Swapping tvDesc
   * and tvTitle, for example, would compile but bind the wrong views.
   */
  public BcommonOpreationBookDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout container, TagFlowLayoutComp flTag,
      DzImageView ivBg, DzImageView ivClose, DzImageView ivImage, DzTextView tvAction,
      DzTextView tvDesc, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flTag = flTag;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns a detached tree, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and the tree is attached to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the concrete binding built for that
    // layout.
    return ViewDataBinding.<BcommonOpreationBookDialogBinding>inflateInternal(inflater, R.layout.bcommon_opreation_book_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BcommonOpreationBookDialogBinding>inflateInternal(inflater, R.layout.bcommon_opreation_book_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the result is cast to
   * this type.
   */
  public static BcommonOpreationBookDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonOpreationBookDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BcommonOpreationBookDialogBinding)bind(component, view, R.layout.bcommon_opreation_book_dialog);
  }
}
