/*
 * Exposes the four views of comp_rights_center_vip as fields and obtains a binding either by
 * inflating that layout or by binding a root already inflated from it; the runtime resolves it to
 * OpenRightsVipBindingImpl through the app's mapper.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aikan.R;

/** Binding for the layout comp_rights_center_vip: the views its users look up. */
public abstract class OpenRightsVipBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivVip;

  @NonNull
  public final com.tormedex.functions.rights.ui.components.RightsComp rightsComp;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipContent;

  /**
   * The views arrive already looked up by the subclass; the root and the count of watched fields
   * go to the superclass.
   */
  public OpenRightsVipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivVip, com.tormedex.functions.rights.ui.components.RightsComp rightsComp, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvVipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.rightsComp = rightsComp;
    this.tvAction = tvAction;
    this.tvVipContent = tvVipContent;
  }

  @NonNull
  public static OpenRightsVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRightsVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OpenRightsVipBinding>inflateInternal(inflater, R.layout.comp_rights_center_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OpenRightsVipBinding bind(@NonNull View view) {
    // Works only on a view inflated from comp_rights_center_vip that still carries its layout tag;
    // any other tag makes the mapper throw.
    return (OpenRightsVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comp_rights_center_vip);
  }
}
