/*
 * Exposes the user info views of the rights_center_user_info_comp layout as final fields: level,
 * nickname, rights date and user id text. An instance comes either from inflate, which builds the
 * tree from the layout, or from bind on a view already inflated from it. In both cases
 * ViewDataBinding creates the concrete subclass with the default binding component, and that
 * subclass fills the four fields in constructor order.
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

/** Binding for the layout rights_center_user_info_comp: the views its users look up. */
public abstract class RightsCenterUserInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLevel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNickName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRightsDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUserId;

  /**
   * All four views are text views, so the parameter order alone decides which text lands in which
   * field. The subclass passes its slots 1 to 4 in exactly this order.
   */
  public RightsCenterUserInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvLevel, com.dz.foundation.ui.widget.DzTextView tvNickName, com.dz.foundation.ui.widget.DzTextView tvRightsDate, com.dz.foundation.ui.widget.DzTextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
    this.tvRightsDate = tvRightsDate;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static RightsCenterUserInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightsCenterUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<RightsCenterUserInfoCompBinding>inflateInternal(inflater, R.layout.rights_center_user_info_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RightsCenterUserInfoCompBinding bind(@NonNull View view) {
    return (RightsCenterUserInfoCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rights_center_user_info_comp);
  }
}
