/*
 * Declares the view handles for the personal_fragment_activity layout: four groups, each made of
 * an image, a label and a container view. It also provides factories that bind or inflate that
 * layout. Every factory path leads to ViewDataBinding.bind or inflateInternal with
 * R.layout.personal_fragment_activity, which creates the concrete subclass. That subclass finds
 * the views and passes them to the constructor here, which stores them in final fields. Overloads
 * without a component argument use DataBindingUtil's default component.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalFragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivActivityAdFree;

  @NonNull
  public final DzImageView ivActivityCenter;

  @NonNull
  public final DzImageView ivActivityReadingRecords;

  @NonNull
  public final DzImageView ivActivitySignIn;

  /**
   * The container fields are plain View, so any view class in the layout satisfies them. The Dz
   * widget fields are different: the subclass's casts require those exact types or subclasses of
   * them.
   */
  @NonNull
  public final View layoutActivityAdFree;

  @NonNull
  public final View layoutActivityCenter;

  @NonNull
  public final View layoutActivityReadingRecords;

  @NonNull
  public final View layoutActivitySignIn;

  @NonNull
  public final DzTextView tvActivityAdFree;

  @NonNull
  public final DzTextView tvActivityCenter;

  @NonNull
  public final DzTextView tvActivityReadingRecords;

  @NonNull
  public final DzTextView tvActivitySignIn;

  /**
   * The twelve views arrive in field-name order, and _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  public PersonalFragmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivActivityAdFree, DzImageView ivActivityCenter,
      DzImageView ivActivityReadingRecords, DzImageView ivActivitySignIn,
      View layoutActivityAdFree, View layoutActivityCenter, View layoutActivityReadingRecords,
      View layoutActivitySignIn, DzTextView tvActivityAdFree, DzTextView tvActivityCenter,
      DzTextView tvActivityReadingRecords, DzTextView tvActivitySignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityAdFree = ivActivityAdFree;
    this.ivActivityCenter = ivActivityCenter;
    this.ivActivityReadingRecords = ivActivityReadingRecords;
    this.ivActivitySignIn = ivActivitySignIn;
    this.layoutActivityAdFree = layoutActivityAdFree;
    this.layoutActivityCenter = layoutActivityCenter;
    this.layoutActivityReadingRecords = layoutActivityReadingRecords;
    this.layoutActivitySignIn = layoutActivitySignIn;
    this.tvActivityAdFree = tvActivityAdFree;
    this.tvActivityCenter = tvActivityCenter;
    this.tvActivityReadingRecords = tvActivityReadingRecords;
    this.tvActivitySignIn = tvActivitySignIn;
  }

  /**
   * For a view already inflated from personal_fragment_activity. The result is cast to this type.
   */
  public static PersonalFragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFragmentActivityBinding)bind(component, view, R.layout.personal_fragment_activity);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFragmentActivityBinding)inflateInternal(inflater, R.layout.personal_fragment_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component that is passed on to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFragmentActivityBinding)inflateInternal(inflater, R.layout.personal_fragment_activity, null, false, component);
  }
}
