/*
 * Binds the filter layout of the category module, which holds three TagFlowLayout rows named for
 * sort, status and word count. Callers inflate it or bind an existing view, then read the three
 * rows from the final fields set in the constructor.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.category.R;

/** Holds the views of R.layout.category_filter_comp that the code binds. */
public abstract class CategoryFilterCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.flowlayout.TagFlowLayout flSort;

  @NonNull
  public final com.dz.foundation.ui.view.flowlayout.TagFlowLayout flStatus;

  @NonNull
  public final com.dz.foundation.ui.view.flowlayout.TagFlowLayout flWordCount;

  /**
   * All three parameters share one type, so their order alone ties each view to its field: first
   * flSort, then flStatus, then flWordCount.
   */
  protected CategoryFilterCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.flowlayout.TagFlowLayout flSort, com.dz.foundation.ui.view.flowlayout.TagFlowLayout flStatus, com.dz.foundation.ui.view.flowlayout.TagFlowLayout flWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSort = flSort;
    this.flStatus = flStatus;
    this.flWordCount = flWordCount;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent, so the binding uses whatever component was set as
   * the default, which may be null if none was set.
   */
  @NonNull
  public static CategoryFilterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryFilterCompBinding>inflateInternal(inflater, R.layout.category_filter_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFilterCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryFilterCompBinding>inflateInternal(inflater, R.layout.category_filter_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryFilterCompBinding bind(@NonNull View view) {
    return (CategoryFilterCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_filter_comp);
  }
}
