/*
 * Holds the definition dialog's title text and item container as final fields, plus factories that
 * inflate the dialog layout or bind a view already inflated from it. Inflation passes this
 * layout's id and the default binding component to ViewDataBinding.inflateInternal, and the result
 * is cast to this type.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

/** Binding for the layout video_comp_drama_definition_dialog: the views its users look up. */
public abstract class VideoCompDramaDefinitionDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Only exposed here, and nothing in this class adds children to it.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llItems;

  public VideoCompDramaDefinitionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzLinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llItems = llItems;
  }

  @NonNull
  public static VideoCompDramaDefinitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompDramaDefinitionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoCompDramaDefinitionDialogBinding>inflateInternal(inflater, R.layout.video_comp_drama_definition_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompDramaDefinitionDialogBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, using the default
    // component.
    return (VideoCompDramaDefinitionDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_comp_drama_definition_dialog);
  }
}
