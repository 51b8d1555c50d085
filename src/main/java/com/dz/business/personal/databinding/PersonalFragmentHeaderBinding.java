/*
 * Gives typed access to the seven views of the personal_fragment_header layout, including the
 * avatar, the login button, the account and id texts and the vip container. The static factories
 * either inflate that layout or wrap an existing view. The overloads without a component forward
 * to the deprecated ones with DataBindingUtil's default component, and those call inflateInternal
 * or bind with R.layout.personal_fragment_header so the library supplies the subclass that fills
 * the final fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract because only the factories below create instances, through a subclass built for this
 * layout.
 */
public abstract class PersonalFragmentHeaderBinding extends ViewDataBinding {

  @NonNull
  public final DzTextView btnLogin;

  @NonNull
  public final DzImageView ivAvatar;

  @NonNull
  public final DzFrameLayout layoutAccount;

  @NonNull
  public final DzFrameLayout layoutVip;

  @NonNull
  public final DzTextView tvAccount;

  @NonNull
  public final DzTextView tvId;

  @NonNull
  public final DzView viewAvatar;

  /**
   * A subclass must keep this parameter order. The three DzTextView and two DzFrameLayout
   * parameters can be swapped without a compile error, which would silently bind the wrong view.
   */
  public PersonalFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnLogin, DzImageView ivAvatar,
      DzFrameLayout layoutAccount, DzFrameLayout layoutVip, DzTextView tvAccount,
      DzTextView tvId, DzView viewAvatar) {
    // The base class is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivAvatar = ivAvatar;
    this.layoutAccount = layoutAccount;
    this.layoutVip = layoutVip;
    this.tvAccount = tvAccount;
    this.tvId = tvId;
    this.viewAvatar = viewAvatar;
  }

  /**
   * Uses the default component; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentHeaderBinding>inflateInternal(inflater, R.layout.personal_fragment_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentHeaderBinding>inflateInternal(inflater, R.layout.personal_fragment_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from personal_fragment_header instead of inflating a new one.
   */
  public static PersonalFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for the given layout resource, and the result is cast to this
    // type.
    return (PersonalFragmentHeaderBinding)bind(component, view, R.layout.personal_fragment_header);
  }
}
