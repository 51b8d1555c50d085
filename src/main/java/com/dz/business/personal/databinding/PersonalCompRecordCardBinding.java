/*
 * Gives typed access to the reading record card layout: a title bar with a marker view, title and
 * more texts, a record list, and a default block with a button text. All static factories reach
 * the library's bind or inflateInternal with the personal_comp_record_card id and cast the result
 * to this type. Those without a component use DataBindingUtil's default. A subclass fills the six
 * final fields through the constructor after locating the views.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * @Description 阅读记录卡片组件
 */
@SuppressWarnings("all")
public abstract class PersonalCompRecordCardBinding extends ViewDataBinding {
  /**
   * Default block that sits beside the record list.
   */
  @NonNull
  public final LinearLayout llDefault;

  /**
   * List view for record entries.
   */
  @NonNull
  public final DzRecyclerView rvRecord;

  @NonNull
  public final DzTextView tvGoTheater;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DzView vTitle;

  /**
   * Parameter order is llDefault, rvRecord, tvGoTheater, tvMore, tvTitle, vTitle; the subclass
   * feeds them from slots 5, 4, 6, 3, 2 and 1 in that order.
   */
  public PersonalCompRecordCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDefault, DzRecyclerView rvRecord,
      DzTextView tvGoTheater, TextView tvMore, TextView tvTitle, DzView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefault = llDefault;
    this.rvRecord = rvRecord;
    this.tvGoTheater = tvGoTheater;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  /**
   * Takes a view inflated from this layout and returns its binding without inflating.
   */
  public static PersonalCompRecordCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params when non-null; attachToRoot decides whether the card is also
   * added.
   */
  @NonNull
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting is valid because the layout id selects this type's concrete class.
   */
  @Deprecated
  public static PersonalCompRecordCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompRecordCardBinding)bind(component, view, R.layout.personal_comp_record_card);
  }

  @Deprecated
  @NonNull
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCompRecordCardBinding)inflateInternal(inflater, R.layout.personal_comp_record_card, root, attachToRoot, component);
  }

  /**
   * Detached inflation using the default component.
   */
  @NonNull
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives an unattached card without parent layout params.
    return (PersonalCompRecordCardBinding)inflateInternal(inflater, R.layout.personal_comp_record_card, null, false, component);
  }
}
