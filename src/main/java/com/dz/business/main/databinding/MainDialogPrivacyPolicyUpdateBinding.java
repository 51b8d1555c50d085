/*
 * Gives typed access to the four text views of the privacy-policy update dialog layout, plus the
 * static ways to get one. inflate builds the view tree from
 * R.layout.main_dialog_privacy_policy_update through ViewDataBinding.inflateInternal. bind wraps a
 * view tree that already exists. The three-argument inflate and the one-argument bind pass
 * DataBindingUtil's default component on to their deprecated overloads. The subclass constructor
 * hands in the views it found, and they stay in final fields for the binding's whole life.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract binding for main_dialog_privacy_policy_update. Each final field is one view, found by its binding_N tag.
 */
public abstract class MainDialogPrivacyPolicyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvAgree;

  @NonNull
  public final DzTextView tvRefuse;

  /**
   * The views are stored in the same order as the subclass casts slots 1 to 4. The local field
   * count goes unchanged to ViewDataBinding.
   */
  protected MainDialogPrivacyPolicyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTitle, DzTextView tvContent, DzTextView tvAgree, DzTextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
  }

  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogPrivacyPolicyUpdateBinding>inflateInternal(inflater, R.layout.main_dialog_privacy_policy_update, root, attachToRoot, component);
  }

  public static MainDialogPrivacyPolicyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogPrivacyPolicyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id decides
    // which binding class gets created.
    return (MainDialogPrivacyPolicyUpdateBinding)bind(component, view, R.layout.main_dialog_privacy_policy_update);
  }
}
