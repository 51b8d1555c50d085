/*
 * Exposes the views of the story introduce block layout as typed final fields, so callers avoid
 * findViewById. Its static factories either inflate R.layout.reader_blockview_story_introduce or
 * wrap a view already inflated from it. Every factory ends in inflateInternal or the library's
 * bind call, which return the Impl subclass cast to this type. That subclass's constructor
 * supplies the ten views in the order this class's constructor lists them.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public abstract class ReaderBlockviewStoryIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * groupTextView and groupView are ConstraintLayout Group helpers, so a visibility set on one
   * applies to every view the layout lists in it.
   */
  @NonNull
  public final Group groupTextView;

  @NonNull
  public final Group groupView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookStudy;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Receives views a subclass has already resolved. _localFieldCount is the number of observable
   * fields the subclass watches; the Impl passes zero.
   */
  public ReaderBlockviewStoryIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, Group groupTextView, Group groupView,
      TextView tvBookName, TextView tvBookScore, TextView tvBookStudy, TextView tvBookType,
      View vLine, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.groupTextView = groupTextView;
    this.groupView = groupView;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
    this.tvBookStudy = tvBookStudy;
    this.tvBookType = tvBookType;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies layout params to the inflated root, and attachToRoot
    // true also adds the root as its child.
    return ViewDataBinding.<ReaderBlockviewStoryIntroduceBinding>inflateInternal(inflater, R.layout.reader_blockview_story_introduce, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBlockviewStoryIntroduceBinding>inflateInternal(inflater, R.layout.reader_blockview_story_introduce, null, false, component);
  }

  /**
   * The view must be the root view of a tree inflated from this layout.
   */
  public static ReaderBlockviewStoryIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBlockviewStoryIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderBlockviewStoryIntroduceBinding)bind(component, view, R.layout.reader_blockview_story_introduce);
  }
}
