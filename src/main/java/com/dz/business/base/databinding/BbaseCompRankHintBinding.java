/*
 * Exposes the single text view of the bbase_comp_rank_hint layout as a typed field. inflate builds
 * a fresh view tree from the layout, and bind attaches to one that was already inflated from it.
 * Each overload fills in the default DataBindingUtil component when none is given. Each then ends
 * in a ViewDataBinding helper keyed by this layout id, which returns the matching concrete
 * subclass.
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

public abstract class BbaseCompRankHintBinding extends ViewDataBinding {
  @NonNull
  public final DzSingleTextView tvRank;

  public BbaseCompRankHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSingleTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
  }

  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, so only one method names the layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCompRankHintBinding>inflateInternal(inflater, R.layout.bbase_comp_rank_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached root without parent layout params.
    return ViewDataBinding.<BbaseCompRankHintBinding>inflateInternal(inflater, R.layout.bbase_comp_rank_hint, null, false, component);
  }

  public static BbaseCompRankHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompRankHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from bbase_comp_rank_hint; any other layout fails
    // the lookup by layout id.
    return (BbaseCompRankHintBinding)bind(component, view, R.layout.bbase_comp_rank_hint);
  }
}
