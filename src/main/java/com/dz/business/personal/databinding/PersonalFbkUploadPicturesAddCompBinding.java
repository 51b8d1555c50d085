/*
 * Exposes the ivAdd image view of the personal_fbk_upload_pictures_add_comp layout. It can be
 * reached by inflating that layout anew or by binding to a tree already inflated from it.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

/** Binding for the layout personal_fbk_upload_pictures_add_comp: the views its users look up. */
public abstract class PersonalFbkUploadPicturesAddCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAdd;

  /**
   * Stores the view that the subclass found for iv_add. The field is final, so it cannot be
   * swapped later.
   */
  public PersonalFbkUploadPicturesAddCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot is false, so the caller adds the returned root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which stays null unless one was set globally.
    return ViewDataBinding.<PersonalFbkUploadPicturesAddCompBinding>inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_add_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkUploadPicturesAddCompBinding bind(@NonNull View view) {
    return (PersonalFbkUploadPicturesAddCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fbk_upload_pictures_add_comp);
  }
}
