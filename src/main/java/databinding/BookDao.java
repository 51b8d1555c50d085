/*
 * Keeps direct references to the eight views of one rights-center goods item layout, so that users
 * reach them as fields instead of looking them up by id. inflate builds the views from the layout
 * resource, and bind wraps a view that has already been built. Both go through the default
 * DataBindingComponent. BookDaoImpl is the concrete subclass that finds the views and hands them
 * to the constructor.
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

/** Binding for the layout rights_center_goods_item_comp: the views its users look up. */
public abstract class BookDao extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout contentLayout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout itemLayout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDeadline;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDiscount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOriginalCost;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPrice;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPriceDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPriceUnit;

  /**
   * Stores the views already found in the layout. _localFieldCount goes on to ViewDataBinding, and
   * BookDaoImpl passes 0 because it observes no fields.
   */
  public BookDao(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout contentLayout, com.dz.foundation.ui.widget.DzLinearLayout itemLayout, com.dz.foundation.ui.widget.DzTextView tvDeadline, com.dz.foundation.ui.widget.DzTextView tvDiscount, com.dz.foundation.ui.widget.DzTextView tvOriginalCost, com.dz.foundation.ui.widget.DzTextView tvPrice, com.dz.foundation.ui.widget.DzTextView tvPriceDes, com.dz.foundation.ui.widget.DzTextView tvPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
    this.tvDeadline = tvDeadline;
    this.tvDiscount = tvDiscount;
    this.tvOriginalCost = tvOriginalCost;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvPriceUnit = tvPriceUnit;
  }

  @NonNull
  public static BookDao inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDao inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<BookDao>inflateInternal(inflater, R.layout.rights_center_goods_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BookDao bind(@NonNull View view) {
    // The cast holds only when the view was inflated from rights_center_goods_item_comp.
    return (BookDao) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rights_center_goods_item_comp);
  }
}
