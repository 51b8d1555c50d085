/*
 * Holds the typed view references for the main_keep_read layout: a DzConstraintLayout container, a
 * close ImageView, a DzImageView cover, a DzTextView and two DzSingleTextView text views. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.main_keep_read, and the
 * bind overloads reach the inherited bind. Any overload without a component passes
 * DataBindingUtil.getDefaultComponent(). Each field is final and assigned once, in the
 * constructor, from views a subclass has already resolved.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class MainKeepReadBinding extends ViewDataBinding {
  /**
   * In the subclass this comes from slot 0 of the mapped bindings, the slot reserved for the root.
   */
  @NonNull
  public final DzConstraintLayout clKeepReadRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzTextView ivPlay;

  @NonNull
  public final DzSingleTextView tvDesc;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * The views arrive in field order, so a subclass must cast its slots into exactly this sequence.
   */
  public MainKeepReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clKeepReadRoot, ImageView ivClose, DzImageView ivCover, DzTextView ivPlay,
      DzSingleTextView tvDesc, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKeepReadRoot = clKeepReadRoot;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<MainKeepReadBinding>inflateInternal(inflater, R.layout.main_keep_read, null, false, component);
  }

  @NonNull
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets LayoutInflater build the root's layout params from it, even when
    // attachToRoot is false.
    return ViewDataBinding.<MainKeepReadBinding>inflateInternal(inflater, R.layout.main_keep_read, root, attachToRoot, component);
  }

  public static MainKeepReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainKeepReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this view and main_keep_read is of this type.
    return (MainKeepReadBinding)bind(component, view, R.layout.main_keep_read);
  }
}
