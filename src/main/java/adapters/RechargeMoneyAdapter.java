/*
 * Lists recharge amounts and builds the custom-amount view for VIEW_TYPE_CUSTOM entries and the
 * standard amount view for all others, both told the list's item type. On bind, each row is cast
 * to RechargeMoneyItemCallback, given the presenter, and handed its amount along with the amounts
 * before and after it. addItems replaces the list but does not notify the list.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.view.recharge.RechargeCustomMoneyItemView;
import com.tormedex.view.recharge.RechargeMoneyItemView1;
import com.tormedex.view.recharge.RechargeSelectMoneyView;

import java.util.ArrayList;
import java.util.List;

import presenter.BuyVipPresenter;

/**
 * The amounts of the recharge money list: the custom amount ({@link RechargeMoneyBean#VIEW_TYPE_CUSTOM}) as
 * {@link RechargeCustomMoneyItemView}, each other amount as {@link RechargeMoneyItemView1}. The list's item
 * type (the money view's attribute) is handed to each item: 0 a tap picks the amount, else a tap pays it.
 */
public class RechargeMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int itemType;
    private final List<RechargeMoneyBean> items = new ArrayList<>();
    private BuyVipPresenter listUI;

    public RechargeMoneyAdapter(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The previous amounts are replaced, but no notify is called here, so rows already shown stay
     * as they are until something notifies the list.
     */
    public void addItems(List<RechargeMoneyBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public List<RechargeMoneyBean> getItems() {
        // This is the adapter's own list, not a copy, so changes made to it show at the next
        // redraw.
        return items;
    }

    public void setListUI(BuyVipPresenter listUI) {
        this.listUI = listUI;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's view_type becomes the view type, which onCreateViewHolder checks against
        // VIEW_TYPE_CUSTOM.
        return items.get(position).getView_type();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == RechargeMoneyBean.VIEW_TYPE_CUSTOM
                ? new RechargeCustomMoneyItemView(parent.getContext(), itemType)
                : new RechargeMoneyItemView1(parent.getContext(), itemType);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both view classes built above must implement the callback, or this cast throws.
        RechargeSelectMoneyView.RechargeMoneyItemCallback item = (RechargeSelectMoneyView.RechargeMoneyItemCallback) holder.itemView;
        item.setListUI(listUI);
        // The neighbours are null at the ends: with three amounts, position 0 gets (null,
        // items[1]) and position 2 gets (items[1], null).
        item.onBeanSelected(items.get(position), position, position > 0 ? items.get(position - 1) : null,
                position + 1 < items.size() ? items.get(position + 1) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
