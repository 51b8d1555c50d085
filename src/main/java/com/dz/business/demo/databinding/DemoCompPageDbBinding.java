/*
 * Gives typed access to the demo_comp_page_db layout: a title and six text views whose names cover
 * insert, delete, delete-all, query, update and partial update. inflate builds the layout through
 * data binding, and bind wraps a root that is already inflated. The constructor stores the seven
 * views in one fixed order.
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.demo.R;

/** Binding for the layout demo_comp_page_db: the views its Impl hands in. */
public abstract class DemoCompPageDbBinding extends ViewDataBinding {
  /**
   * Each of the seven fields is a final DzTextView, assigned only by the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDeleteAll;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionInsert;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionQuery;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionUpdate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionUpdatePart;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The constructor is protected, unlike the public ones of the other bindings here, so only a
   * subclass or same-package code can build this binding. Its seven views must arrive in this
   * exact order, because a swap compiles but mixes up the fields.
   */
  protected DemoCompPageDbBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvActionDelete, com.dz.foundation.ui.widget.DzTextView tvActionDeleteAll, com.dz.foundation.ui.widget.DzTextView tvActionInsert, com.dz.foundation.ui.widget.DzTextView tvActionQuery, com.dz.foundation.ui.widget.DzTextView tvActionUpdate, com.dz.foundation.ui.widget.DzTextView tvActionUpdatePart, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionDelete = tvActionDelete;
    this.tvActionDeleteAll = tvActionDeleteAll;
    this.tvActionInsert = tvActionInsert;
    this.tvActionQuery = tvActionQuery;
    this.tvActionUpdate = tvActionUpdate;
    this.tvActionUpdatePart = tvActionUpdatePart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DemoCompPageDbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoCompPageDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // R.layout.demo_comp_page_db is the layout id the binder mapper uses to choose the binding
    // class.
    return ViewDataBinding.<DemoCompPageDbBinding>inflateInternal(inflater, R.layout.demo_comp_page_db, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DemoCompPageDbBinding bind(@NonNull View view) {
    // The view must be the root of demo_comp_page_db, because the result is cast to this type.
    return (DemoCompPageDbBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.demo_comp_page_db);
  }
}
