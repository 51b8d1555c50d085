/*
 * Holds typed references to the six views of the bcommon_operation_hightlights_preview_dialog
 * layout and offers static factories that inflate that layout or bind to a tree already inflated
 * from it. Overloads without a component fetch DataBindingUtil's default component and delegate to
 * the form that takes one. Every path therefore reaches inflateInternal or ViewDataBinding.bind
 * with the same layout id.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract: the concrete subclass resolves the views, and callers use the final fields.
 */
public abstract class BcommonOperationHightlightsPreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout container;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzImageView ivTop;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzView vBottom;

  /**
   * Arguments are positional, and ivClose, ivCover and ivTop share the DzImageView type, so
   * swapping them would compile but point the fields at the wrong views.
   */
  public BcommonOperationHightlightsPreviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout container, DzImageView ivClose, DzImageView ivCover,
      DzImageView ivTop, DzTextView tvAction, DzView vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivTop = ivTop;
    this.tvAction = tvAction;
    this.vBottom = vBottom;
  }

  /**
   * Returns a detached tree, the same as passing a null parent and false.
   */
  @NonNull
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and the tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the concrete binding built for that
    // layout.
    return ViewDataBinding.<BcommonOperationHightlightsPreviewDialogBinding>inflateInternal(inflater, R.layout.bcommon_operation_hightlights_preview_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BcommonOperationHightlightsPreviewDialogBinding>inflateInternal(inflater, R.layout.bcommon_operation_hightlights_preview_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the result is cast to
   * this type.
   */
  public static BcommonOperationHightlightsPreviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonOperationHightlightsPreviewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BcommonOperationHightlightsPreviewDialogBinding)bind(component, view, R.layout.bcommon_operation_hightlights_preview_dialog);
  }
}
