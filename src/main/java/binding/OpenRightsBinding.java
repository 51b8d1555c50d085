/*
 * Holds the five views of the layout comp_rights_center_open_rights that callers reach by field,
 * and offers two ways to get a binding: inflate a fresh copy of the layout, or bind a root already
 * inflated from it. Both paths go through the data-binding runtime, which resolves this layout to
 * OpenRightsBindingImpl through the app's mapper.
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

/** Binding for the layout comp_rights_center_open_rights: the views its users look up. */
public abstract class OpenRightsBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAgree;

  @NonNull
  public final com.dz.module.ui.view.recycler.DzRecyclerView recyclerView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAutoRenewProtocol;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvProtocol;

  /**
   * Each view arrives already found by the subclass and is kept for the binding's life; the
   * superclass keeps the root and the count of watched observable fields.
   */
  public OpenRightsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivAgree, com.dz.module.ui.view.recycler.DzRecyclerView recyclerView, com.dz.foundation.ui.widget.DzTextView tvAutoRenewProtocol, com.dz.foundation.ui.widget.DzTextView tvPay, com.dz.foundation.ui.widget.DzTextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.recyclerView = recyclerView;
    this.tvAutoRenewProtocol = tvAutoRenewProtocol;
    this.tvPay = tvPay;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static OpenRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OpenRightsBinding>inflateInternal(inflater, R.layout.comp_rights_center_open_rights, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OpenRightsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated comp_rights_center_open_rights; the mapper throws
    // on a missing or different tag, and the cast holds because it answers this layout with
    // OpenRightsBindingImpl.
    return (OpenRightsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comp_rights_center_open_rights);
  }
}
