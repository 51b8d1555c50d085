/*
 * Typed holder for search_author_item: an icon, name and tag texts, and a background view inside
 * the item container llItem. inflate and bind create it through the data-binding runtime with the
 * default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

/** Binding for the layout search_author_item: the views its Impl hands in. */
public abstract class SearchAuthorItemBinding extends ViewDataBinding {
  /**
   * The five fields are final and set only by the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout llItem;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewBg;

  /**
   * tvName and tvTag share a type, so passing them in the wrong order still compiles and sends
   * each text to the other's view. The subclass must keep this order.
   */
  protected SearchAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzRelativeLayout llItem, com.dz.foundation.ui.widget.DzTextView tvName, com.dz.foundation.ui.widget.DzTextView tvTag, com.dz.foundation.ui.widget.DzView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewBg = viewBg;
  }

  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchAuthorItemBinding>inflateInternal(inflater, R.layout.search_author_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAuthorItemBinding bind(@NonNull View view) {
    // Works only on a view inflated from search_author_item.
    return (SearchAuthorItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_author_item);
  }
}
