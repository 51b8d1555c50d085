/*
 * Exposes the views of the rights_center_rights_title_comp layout as final fields. These are a
 * heading with an award line, a rule view, and a recycler view holding that group's entries. An
 * instance comes either from inflate or from bind on an existing view of that layout, both through
 * ViewDataBinding with the default binding component. The fields are then fixed for the life of
 * the binding.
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

/** Binding for the layout rights_center_rights_title_comp: the views its users look up. */
public abstract class RightsCenterRightsTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.module.ui.view.recycler.DzRecyclerView recyclerView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView viewRule;

  /**
   * Arguments arrive in the order the subclass casts its mapped slots 1 to 4: recyclerView,
   * tvAward, tvTitle, viewRule. Reordering these parameters would put a view of the wrong type in
   * a field.
   */
  public RightsCenterRightsTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.module.ui.view.recycler.DzRecyclerView recyclerView, com.dz.foundation.ui.widget.DzTextView tvAward, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView viewRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAward = tvAward;
    this.tvTitle = tvTitle;
    this.viewRule = viewRule;
  }

  @NonNull
  public static RightsCenterRightsTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightsCenterRightsTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the other inflate, this goes through inflateInternal, which resolves the concrete
    // subclass for this layout id.
    return ViewDataBinding.<RightsCenterRightsTitleCompBinding>inflateInternal(inflater, R.layout.rights_center_rights_title_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RightsCenterRightsTitleCompBinding bind(@NonNull View view) {
    return (RightsCenterRightsTitleCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rights_center_rights_title_comp);
  }
}
