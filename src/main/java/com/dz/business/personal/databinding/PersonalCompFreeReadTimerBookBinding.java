/*
 * Gives typed access to the five views of the personal_comp_free_read_timer_book layout: a tag
 * flow, a cover image and three text views. Each static factory ends in the library's bind or
 * inflateInternal with this layout's id and casts the result to this type. Overloads without a
 * component argument substitute DataBindingUtil's default component. The final fields are filled
 * once by the constructor, which a concrete subclass calls with views it has already located.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * @Description 限免书籍书籍
 */
@SuppressWarnings("all")
public abstract class PersonalCompFreeReadTimerBookBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvRank;

  /**
   * The subclass passes 0 for _localFieldCount and the five views in exactly this parameter order,
   * so reordering the parameters here needs the same change there.
   */
  public PersonalCompFreeReadTimerBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayoutComp flTag, ImageView ivBookCover,
      DzTextView tvBookDesc, DzTextView tvBookName, DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvRank = tvRank;
  }

  /**
   * Binds an existing view from this layout instead of inflating one.
   */
  public static PersonalCompFreeReadTimerBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout params for the inflated view; attachToRoot decides whether
   * the view is also added to that root.
   */
  @NonNull
  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because bind resolves this layout id to its concrete subclass.
   */
  @Deprecated
  public static PersonalCompFreeReadTimerBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompFreeReadTimerBookBinding)bind(component, view, R.layout.personal_comp_free_read_timer_book);
  }

  @Deprecated
  @NonNull
  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCompFreeReadTimerBookBinding)inflateInternal(inflater, R.layout.personal_comp_free_read_timer_book, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout params, so the
    // caller must add it to a container itself.
    return (PersonalCompFreeReadTimerBookBinding)inflateInternal(inflater, R.layout.personal_comp_free_read_timer_book, null, false, component);
  }
}
