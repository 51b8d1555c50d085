/*
 * Gives typed access to the views of the bbase_loading_comp layout. These are three linear-layout
 * containers, three Lottie animation views, a background view and a message text view. The names
 * suggest one container and animation pair for each loading style. inflate builds a new tree from
 * the layout, and bind wraps an existing one. Every overload falls back to the default
 * DataBindingUtil component and resolves through ViewDataBinding by this layout id. The eight
 * fields are final and set only in the constructor.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BbaseLoadingCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout loadingCommon;

  @NonNull
  public final DzLinearLayout loadingReader;

  @NonNull
  public final DzLinearLayout loadingReaderToast;

  @NonNull
  public final DzView lottieBg;

  @NonNull
  public final LottieAnimationView lvCommon;

  @NonNull
  public final LottieAnimationView lvReader;

  @NonNull
  public final LottieAnimationView lvReaderToast;

  @NonNull
  public final DzTextView tvMsg;

  public BbaseLoadingCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout loadingCommon, DzLinearLayout loadingReader,
      DzLinearLayout loadingReaderToast, DzView lottieBg, LottieAnimationView lvCommon,
      LottieAnimationView lvReader, LottieAnimationView lvReaderToast, DzTextView tvMsg) {
    // The parameter order is the binding's field order, not the layout's slot order; the concrete
    // subclass does the slot-to-parameter mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingCommon = loadingCommon;
    this.loadingReader = loadingReader;
    this.loadingReaderToast = loadingReaderToast;
    this.lottieBg = lottieBg;
    this.lvCommon = lvCommon;
    this.lvReader = lvReader;
    this.lvReaderToast = lvReaderToast;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so only the deprecated overloads name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseLoadingCompBinding>inflateInternal(inflater, R.layout.bbase_loading_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without parent layout params.
    return ViewDataBinding.<BbaseLoadingCompBinding>inflateInternal(inflater, R.layout.bbase_loading_comp, null, false, component);
  }

  public static BbaseLoadingCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseLoadingCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bbase_loading_comp, because the binding class
    // is looked up by that layout id.
    return (BbaseLoadingCompBinding)bind(component, view, R.layout.bbase_loading_comp);
  }
}
