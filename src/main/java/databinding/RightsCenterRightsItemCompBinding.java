/*
 * Exposes the icon, subtitle and title views of the rights_center_rights_item_comp layout, one
 * rights entry, as final fields. An instance comes either from inflate, which builds the tree from
 * the layout, or from bind on a view of that layout that already exists. Both routes go through
 * ViewDataBinding with the default binding component, and that creates the subclass which fills
 * the fields in constructor order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aikan.R;

/** Binding for the layout rights_center_rights_item_comp: the views its users look up. */
public abstract class RightsCenterRightsItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  public RightsCenterRightsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzTextView tvSubtitle, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RightsCenterRightsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the parent's layout params apply without
   * adding the view, which suits views a list adapter attaches itself.
   */
  @NonNull
  public static RightsCenterRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RightsCenterRightsItemCompBinding>inflateInternal(inflater, R.layout.rights_center_rights_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RightsCenterRightsItemCompBinding bind(@NonNull View view) {
    return (RightsCenterRightsItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rights_center_rights_item_comp);
  }
}
