package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

/**
 * Data binding for the {@code reader_short_menu_switch_progress_comp} layout.
 */
public abstract class ReaderShortMenuSwitchProgressCompBinding extends ViewDataBinding {

  /**
   * @param bindingComponent The binding component responsible for this binding class.
   * @param root The root view of the bound layout.
   */
  public ReaderShortMenuSwitchProgressCompBinding(Object bindingComponent, View root,
      int localFieldCount, SeekBar sbSwitchChapter, DzTextView tvNext, DzTextView tvPre) {
    // Each view is stored as passed. The Impl constructor supplies them from fixed slots of its
    // bindings array, so this parameter order must match the casts there.
    super(bindingComponent, root, localFieldCount);
    this.sbSwitchChapter = sbSwitchChapter;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  /**
   * These fields are final and non-null for the life of the binding. Each refers to a view in the
   * hierarchy this binding was built from.
   */
  @NonNull public final android.widget.SeekBar sbSwitchChapter;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvNext;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvPre;

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ReaderShortMenuSwitchProgressCompBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   *
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @param root The binding component to use.
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static ReaderShortMenuSwitchProgressCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object root) {
    // No parent is given and nothing is attached, so the layout params on the root element are not
    // resolved against any container.
    return ViewDataBinding.<ReaderShortMenuSwitchProgressCompBinding>inflateInternal(inflater, com.dz.business.reader.R.layout.reader_short_menu_switch_progress_comp, null, false, root);
  }

  /**
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @param parent The parent view of the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *     the parent view.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ReaderShortMenuSwitchProgressCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @param parent The parent view of the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *     the parent view.
   * @param component The binding component to use.
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params. The hierarchy is added to parent only when parent is non-null
    // and attachToParent is true.
    return ViewDataBinding.<ReaderShortMenuSwitchProgressCompBinding>inflateInternal(inflater, com.dz.business.reader.R.layout.reader_short_menu_switch_progress_comp, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view hierarchy using the default binding component.
   *
   * @param root The view hierarchy root to bind to.
   * @return The binding for the given hierarchy.
   */
  public static ReaderShortMenuSwitchProgressCompBinding bind(@NonNull View root) {
    // root must already be the top view of a hierarchy inflated from
    // reader_short_menu_switch_progress_comp.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view hierarchy using the given binding component.
   *
   * @param root The view hierarchy root to bind to.
   * @param component The binding component to use.
   * @return The binding for the given hierarchy.
   */
  @Deprecated
  public static ReaderShortMenuSwitchProgressCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ReaderShortMenuSwitchProgressCompBinding)bind(component, root, com.dz.business.reader.R.layout.reader_short_menu_switch_progress_comp);
  }
}
