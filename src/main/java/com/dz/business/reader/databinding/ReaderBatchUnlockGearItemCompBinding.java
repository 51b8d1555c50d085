/*
 * Exposes the root constraint layout and three text views (chapter count, money and origin price
 * value) of one batch unlock gear item, plus inflate and bind entry points. The one-argument
 * inflate passes a null parent and attachToRoot false to the three-argument one. That overload
 * inflates R.layout.reader_batch_unlock_gear_item_comp with DataBindingUtil's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

/** Binding for the layout reader_batch_unlock_gear_item_comp: the views its users look up. */
public abstract class ReaderBatchUnlockGearItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterNum;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  /**
   * A view the batch order gear items lack; their third text view is tvCorner instead.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOriginPriceValue;

  /**
   * Stores the four views in the order the Impl supplies slots 1 to 4, and passes _localFieldCount
   * on to ViewDataBinding.
   */
  public ReaderBatchUnlockGearItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvChapterNum, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvOriginPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvChapterNum = tvChapterNum;
    this.tvMoney = tvMoney;
    this.tvOriginPriceValue = tvOriginPriceValue;
  }

  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReaderBatchUnlockGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_gear_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderBatchUnlockGearItemCompBinding bind(@NonNull View view) {
    return (ReaderBatchUnlockGearItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_batch_unlock_gear_item_comp);
  }
}
