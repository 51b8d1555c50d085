/*
 * Gives callers the six views of rights_center_pay_item_comp, the root among them as widgetBg, and
 * two ways to a binding: inflating the layout fresh or binding an already inflated root. The
 * runtime maps this layout to PayItemBindingImpl.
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

/** Binding for the layout rights_center_pay_item_comp: the views its users look up. */
public abstract class PayItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerButton;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCheck;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTips;

  /**
   * This is the layout's root, filled from slot 0, so it stands for the whole item.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout widgetBg;

  /**
   * All six views come in already found and are kept unchanged for the life of the binding.
   */
  public PayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerButton, com.dz.foundation.ui.widget.DzImageView ivCheck, com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzTextView tvName, com.dz.foundation.ui.widget.DzTextView tvTips, com.dz.foundation.ui.widget.DzLinearLayout widgetBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerButton = dividerButton;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.widgetBg = widgetBg;
  }

  @NonNull
  public static PayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PayItemBinding>inflateInternal(inflater, R.layout.rights_center_pay_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PayItemBinding bind(@NonNull View view) {
    // Expects the root of an inflated rights_center_pay_item_comp; the mapper throws on any other
    // tag.
    return (PayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rights_center_pay_item_comp);
  }
}
