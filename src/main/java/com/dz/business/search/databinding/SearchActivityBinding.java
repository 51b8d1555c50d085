/*
 * Typed holder for the views of search_activity: the search field, the title row with back, delete
 * and search controls, and the home, associate and result components. The static inflate and bind
 * methods ask the data-binding runtime, with the default component, for that layout's binding. The
 * concrete binding then passes each found view to the constructor.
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

/** Binding for the layout search_activity: the views its users look up. */
public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once, from the view found by id in the inflated tree.
   */
  @NonNull
  public final com.dz.business.search.ui.component.SearchAssociateComp compAssociate;

  @NonNull
  public final com.dz.business.search.ui.component.SearchHomeComp compHome;

  @NonNull
  public final com.dz.business.search.ui.component.SearchResultComp compResult;

  @NonNull
  public final android.widget.EditText editSearch;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlSearchTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSearch;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass call must match it. ivBack
   * and ivDelete share a type, so swapping them would still compile.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.search.ui.component.SearchAssociateComp compAssociate, com.dz.business.search.ui.component.SearchHomeComp compHome, com.dz.business.search.ui.component.SearchResultComp compResult, android.widget.EditText editSearch, com.dz.foundation.ui.widget.DzImageView ivBack, com.dz.foundation.ui.widget.DzImageView ivDelete, com.dz.foundation.ui.widget.DzRelativeLayout rlSearchTitle, com.dz.foundation.ui.widget.DzTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compAssociate = compAssociate;
    this.compHome = compHome;
    this.compResult = compResult;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rlSearchTitle = rlSearchTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    // Only a view inflated from search_activity fits, since the runtime selects the binding by
    // that layout id.
    return (SearchActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_activity);
  }
}
