/*
 * Exposes a recycler view and a title text view from the personal_fbk_upload_pictures_comp layout.
 * Callers get an instance from inflate, which builds the tree, or from bind, which wraps an
 * existing root of that layout. Both paths end in the library's binding lookup for this layout id.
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

/** Binding for the layout personal_fbk_upload_pictures_comp: the views its users look up. */
public abstract class PersonalFbkUploadPicturesCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPictures;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The two views arrive in declaration order, recycler first and title second. This matches slots
   * 1 and 2 that PersonalFbkUploadPicturesCompBindingImpl reads.
   */
  public PersonalFbkUploadPicturesCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPictures, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPictures = rvPictures;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<PersonalFbkUploadPicturesCompBinding>inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkUploadPicturesCompBinding bind(@NonNull View view) {
    return (PersonalFbkUploadPicturesCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fbk_upload_pictures_comp);
  }
}
