/*
 * Gives typed access to the book item of the reading record card: a cover image and a single-line
 * name text. Each factory ends in the library's bind or inflateInternal with the
 * personal_comp_record_card_book id and casts the result to this type. Calls without a component
 * use DataBindingUtil's default. Both final fields are set once through the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzImageView;

/**
 * @Description 阅读记录卡片组件书籍
 */
@SuppressWarnings("all")
public abstract class PersonalCompRecordCardBookBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzSingleTextView tvBookName;

  /**
   * A subclass must pass the cover first and the name second.
   */
  public PersonalCompRecordCardBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivBookCover, DzSingleTextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  /**
   * Binds an existing view from this layout; nothing is inflated.
   */
  public static PersonalCompRecordCardBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot decides whether the item is also added to
   * it.
   */
  @NonNull
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the concrete binding class the cast relies on.
   */
  @Deprecated
  public static PersonalCompRecordCardBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompRecordCardBookBinding)bind(component, view, R.layout.personal_comp_record_card_book);
  }

  @Deprecated
  @NonNull
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCompRecordCardBookBinding)inflateInternal(inflater, R.layout.personal_comp_record_card_book, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false leave the item unattached, with no parent layout params.
    return (PersonalCompRecordCardBookBinding)inflateInternal(inflater, R.layout.personal_comp_record_card_book, null, false, component);
  }
}
