/*
 * Gives typed access to the three views of the bbase_cover_comp layout: a rounded card container,
 * the cover image inside it and a corner label. inflate creates a new view tree from the layout,
 * while bind wraps an existing tree that was inflated from it. All overloads pass the default
 * DataBindingUtil component unless one is given, and resolve through ViewDataBinding using this
 * layout id. The fields are final and assigned only in the constructor.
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
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.RadiusCardView;

public abstract class BbaseCoverCompBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzSingleTextView tvCorner;

  public BbaseCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, DzImageView ivBookCover, DzSingleTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBookCover = ivBookCover;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so the layout id appears in only the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCoverCompBinding>inflateInternal(inflater, R.layout.bbase_cover_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the root detached and without parent
    // layout params.
    return ViewDataBinding.<BbaseCoverCompBinding>inflateInternal(inflater, R.layout.bbase_cover_comp, null, false, component);
  }

  public static BbaseCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only when the view came from bbase_cover_comp, since bind chooses the
    // binding class by that layout id.
    return (BbaseCoverCompBinding)bind(component, view, R.layout.bbase_cover_comp);
  }
}
