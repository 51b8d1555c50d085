package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Data binding for the {@code reader_short_menu_title_comp} layout.
 */
public abstract class ReaderShortMenuTitleCompBinding extends ViewDataBinding {

  /**
   * @param bindingComponent The binding component responsible for this binding class.
   * @param root The root view of the bound layout.
   */
  public ReaderShortMenuTitleCompBinding(Object bindingComponent, View root,
      int localFieldCount, DzImageView ivBack, DzImageView ivShare, DzLinearLayout llBack,
      DzTextView tvAddShelf, DzTextView tvBackTitle, DzView vline) {
    // Views are stored in parameter order. The Impl constructor passes them from fixed slots, so
    // any reordering of parameters must be mirrored there.
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.tvAddShelf = tvAddShelf;
    this.tvBackTitle = tvBackTitle;
    this.vline = vline;
  }

  /**
   * These references are final, so a binding cannot be pointed at a different hierarchy after
   * construction.
   */
  @NonNull public final com.dz.foundation.ui.widget.DzImageView ivBack;
  @NonNull public final com.dz.foundation.ui.widget.DzImageView ivShare;
  @NonNull public final com.dz.foundation.ui.widget.DzLinearLayout llBack;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvAddShelf;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvBackTitle;
  @NonNull public final com.dz.foundation.ui.widget.DzView vline;

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back on the default component from DataBindingUtil, which is null if none was
    // registered.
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
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object root) {
    // Inflates detached and with no parent; the caller must add the returned root view itself.
    return ViewDataBinding.<ReaderShortMenuTitleCompBinding>inflateInternal(inflater, com.dz.business.reader.R.layout.reader_short_menu_title_comp, null, false, root);
  }

  /**
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @param parent The parent view of the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *     the parent view.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Shorthand for the four-argument overload with the default component.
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
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params. The hierarchy is attached to it only when parent is non-null
    // and attachToParent is true.
    return ViewDataBinding.<ReaderShortMenuTitleCompBinding>inflateInternal(inflater, com.dz.business.reader.R.layout.reader_short_menu_title_comp, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view hierarchy using the default binding component.
   *
   * @param root The view hierarchy root to bind to.
   * @return The binding for the given hierarchy.
   */
  public static ReaderShortMenuTitleCompBinding bind(@NonNull View root) {
    // Use this for a root inflated from reader_short_menu_title_comp without this class, for
    // example by a plain LayoutInflater call.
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
  public static ReaderShortMenuTitleCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must be the top of a reader_short_menu_title_comp hierarchy; the cast depends on that
    // layout id.
    return (ReaderShortMenuTitleCompBinding)bind(component, root, com.dz.business.reader.R.layout.reader_short_menu_title_comp);
  }
}
