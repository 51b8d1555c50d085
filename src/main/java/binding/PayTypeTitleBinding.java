/*
 * Exposes the one title view of rights_center_pay_type_title_comp and obtains a binding by
 * inflating that layout or by binding an inflated root; the app's mapper resolves it to
 * PayTypeTitleBindingImpl.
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

/** Binding for the layout rights_center_pay_type_title_comp: the views its users look up. */
public abstract class PayTypeTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The title view arrives already found and stays fixed for the binding's life.
   */
  public PayTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PayTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PayTypeTitleBinding>inflateInternal(inflater, R.layout.rights_center_pay_type_title_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PayTypeTitleBinding bind(@NonNull View view) {
    // The view must be this layout's inflated root with its tag intact, or the mapper throws.
    return (PayTypeTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rights_center_pay_type_title_comp);
  }
}
