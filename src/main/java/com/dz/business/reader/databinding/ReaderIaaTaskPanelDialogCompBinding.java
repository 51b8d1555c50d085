/*
 * Declares typed access to the thirteen views of the task panel dialog layout, among them a
 * HorizontalScrollView and a DzLinearLayout. Static inflate and bind methods either create the
 * layout or wrap an existing root. The forms without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which pass the layout id to
 * ViewDataBinding. A concrete subclass from the library fills the final fields once, in the
 * constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderIaaTaskPanelDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAutoWatch;

  @NonNull
  public final DzButton btnVip;

  @NonNull
  public final DzConstraintLayout clProgress;

  @NonNull
  public final DzConstraintLayout clRoot;

  /**
   * hsvTasks is a plain HorizontalScrollView, the only field here not typed with a Dz widget.
   */
  @NonNull
  public final HorizontalScrollView hsvTasks;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzLinearLayout llTasks;

  @NonNull
  public final DzTextView tvClose;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vProgressFill;

  @NonNull
  public final DzView vTick1;

  @NonNull
  public final DzView vTick2;

  @NonNull
  public final DzView vTopBg;

  /**
   * Parameters follow the alphabetical order of the field names; each is stored unchanged and, per
   * the NonNull marks, must not be null.
   */
  public ReaderIaaTaskPanelDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAutoWatch, DzButton btnVip,
      DzConstraintLayout clProgress, DzConstraintLayout clRoot, HorizontalScrollView hsvTasks,
      DzImageView ivClose, DzLinearLayout llTasks, DzTextView tvClose, DzTextView tvTitle,
      DzView vProgressFill, DzView vTick1, DzView vTick2, DzView vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoWatch = btnAutoWatch;
    this.btnVip = btnVip;
    this.clProgress = clProgress;
    this.clRoot = clRoot;
    this.hsvTasks = hsvTasks;
    this.ivClose = ivClose;
    this.llTasks = llTasks;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.vProgressFill = vProgressFill;
    this.vTick1 = vTick1;
    this.vTick2 = vTick2;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater drops the root's layout_ attributes.
    return ViewDataBinding.<ReaderIaaTaskPanelDialogCompBinding>inflateInternal(inflater, R.layout.reader_iaa_task_panel_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params; with true, the root is also
    // added to it.
    return ViewDataBinding.<ReaderIaaTaskPanelDialogCompBinding>inflateInternal(inflater, R.layout.reader_iaa_task_panel_dialog_comp, parent, attachToParent, component);
  }

  public static ReaderIaaTaskPanelDialogCompBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderIaaTaskPanelDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of the task panel layout; the cast narrows the returned
    // ViewDataBinding.
    return (ReaderIaaTaskPanelDialogCompBinding)bind(component, view, R.layout.reader_iaa_task_panel_dialog_comp);
  }
}
