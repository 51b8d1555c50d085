/*
 * Abstract binding for the detail_comp_hint_or_tag layout that holds four views for callers to set
 * up directly. inflate creates the view tree and the binding together, while bind attaches to a
 * tree already inflated from this layout. Both go through the default binding component, and the
 * generated Impl class supplies the views.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

/** Binding for the layout detail_comp_hint_or_tag: the views its users look up. */
public abstract class DetailCompHintOrTagBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.flowlayout.FlowLayout flTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llHintBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvHint;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView tvHintRight;

  /**
   * Filled positionally: the Impl passes mapped slots 1 to 4 as flTag, llHintBg, tvHint and
   * tvHintRight, so these parameters must stay in that order. The field count passed up is 0,
   * because the layout observes nothing.
   */
  public DetailCompHintOrTagBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.flowlayout.FlowLayout flTag, com.dz.foundation.ui.widget.DzLinearLayout llHintBg, com.dz.foundation.ui.widget.DzTextView tvHint, com.dz.foundation.ui.widget.DzImageView tvHintRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llHintBg = llHintBg;
    this.tvHint = tvHint;
    this.tvHintRight = tvHintRight;
  }

  @NonNull
  public static DetailCompHintOrTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompHintOrTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailCompHintOrTagBinding>inflateInternal(inflater, R.layout.detail_comp_hint_or_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompHintOrTagBinding bind(@NonNull View view) {
    return (DetailCompHintOrTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_hint_or_tag);
  }
}
