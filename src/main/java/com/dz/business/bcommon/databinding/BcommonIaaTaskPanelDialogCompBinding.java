/*
 * Holds typed references to the views of the bcommon_iaa_task_panel_dialog_comp layout and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. As a result, every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind, always with
 * this layout's resource id. Most views come in pairs, a plain one and a Transition counterpart,
 * so title, task row, progress bar, ticks, close icon and VIP button exist twice and can be driven
 * separately.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract: a concrete subclass finds the views and passes them to the constructor, and callers
 * then reach them only through these final fields.
 */
public abstract class BcommonIaaTaskPanelDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAutoWatch;

  @NonNull
  public final DzButton btnTomorrow;

  @NonNull
  public final DzButton btnVip;

  @NonNull
  public final DzButton btnVipTransition;

  @NonNull
  public final DzConstraintLayout clProgress;

  @NonNull
  public final DzConstraintLayout clProgressTransition;

  /**
   * clRoot and clTransition are the two top containers, each holding one set of the paired views.
   */
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzConstraintLayout clTransition;

  @NonNull
  public final HorizontalScrollView hsvTasks;

  @NonNull
  public final HorizontalScrollView hsvTasksTransition;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivCloseTransition;

  @NonNull
  public final DzLinearLayout llTasks;

  @NonNull
  public final DzLinearLayout llTasksTransition;

  @NonNull
  public final DzTextView tvSmallTitle;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvTitleTransition;

  @NonNull
  public final DzView vProgressFill;

  @NonNull
  public final DzView vProgressFillTransition;

  @NonNull
  public final DzView vTick1;

  @NonNull
  public final DzView vTick1Transition;

  @NonNull
  public final DzView vTick2;

  @NonNull
  public final DzView vTick2Transition;

  @NonNull
  public final DzView vTopBg;

  /**
   * Stores each resolved view in its final field. Arguments are positional and many share a type,
   * for example four DzButtons and nine DzViews. A swapped pair such as vTick1 and vTick2 would
   * still compile but would bind the wrong views. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public BcommonIaaTaskPanelDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAutoWatch, DzButton btnTomorrow, DzButton btnVip,
      DzButton btnVipTransition, DzConstraintLayout clProgress,
      DzConstraintLayout clProgressTransition, DzConstraintLayout clRoot,
      DzConstraintLayout clTransition, HorizontalScrollView hsvTasks,
      HorizontalScrollView hsvTasksTransition, DzImageView ivClose, DzImageView ivCloseTransition,
      DzLinearLayout llTasks, DzLinearLayout llTasksTransition, DzTextView tvSmallTitle,
      DzTextView tvTitle, DzTextView tvTitleTransition, DzView vProgressFill,
      DzView vProgressFillTransition, DzView vTick1, DzView vTick1Transition, DzView vTick2,
      DzView vTick2Transition, DzView vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoWatch = btnAutoWatch;
    this.btnTomorrow = btnTomorrow;
    this.btnVip = btnVip;
    this.btnVipTransition = btnVipTransition;
    this.clProgress = clProgress;
    this.clProgressTransition = clProgressTransition;
    this.clRoot = clRoot;
    this.clTransition = clTransition;
    this.hsvTasks = hsvTasks;
    this.hsvTasksTransition = hsvTasksTransition;
    this.ivClose = ivClose;
    this.ivCloseTransition = ivCloseTransition;
    this.llTasks = llTasks;
    this.llTasksTransition = llTasksTransition;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTransition = tvTitleTransition;
    this.vProgressFill = vProgressFill;
    this.vProgressFillTransition = vProgressFillTransition;
    this.vTick1 = vTick1;
    this.vTick1Transition = vTick1Transition;
    this.vTick2 = vTick2;
    this.vTick2Transition = vTick2Transition;
    this.vTopBg = vTopBg;
  }

  /**
   * Builds a detached tree with no parent, the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static BcommonIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the new tree, and the tree is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static BcommonIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and returns the concrete binding created for it; the
   * untyped component is passed through as is.
   */
  @Deprecated
  @NonNull
  public static BcommonIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonIaaTaskPanelDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_iaa_task_panel_dialog_comp, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the result is
   * never attached.
   */
  @Deprecated
  @NonNull
  public static BcommonIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BcommonIaaTaskPanelDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_iaa_task_panel_dialog_comp, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the result of bind is
   * cast to this binding type.
   */
  public static BcommonIaaTaskPanelDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the view was not inflated from this layout, the lookup does not yield a binding of this
   * type and the cast fails.
   */
  @Deprecated
  public static BcommonIaaTaskPanelDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BcommonIaaTaskPanelDialogCompBinding)bind(component, view, R.layout.bcommon_iaa_task_panel_dialog_comp);
  }
}
