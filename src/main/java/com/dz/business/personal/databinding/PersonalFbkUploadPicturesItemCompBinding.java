/*
 * Gives callers the two image views of personal_fbk_upload_pictures_item_comp after they either
 * inflate the layout or bind a root already inflated from it. The static factories delegate to the
 * library with the default binding component.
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

/** Binding for the layout personal_fbk_upload_pictures_item_comp: the views its users look up. */
public abstract class PersonalFbkUploadPicturesItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPicture;

  /**
   * The view arguments go ivDelete first, then ivPicture. Both are DzImageView, so a swapped call
   * would still compile but would cross the two fields.
   */
  public PersonalFbkUploadPicturesItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivDelete, com.dz.foundation.ui.widget.DzImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalFbkUploadPicturesItemCompBinding>inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkUploadPicturesItemCompBinding bind(@NonNull View view) {
    return (PersonalFbkUploadPicturesItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fbk_upload_pictures_item_comp);
  }
}
