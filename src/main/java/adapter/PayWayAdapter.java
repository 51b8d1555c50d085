/*
 * Lists pay ways and stores which one is picked in each bean's isSelected flag rather than in the
 * adapter. setPayWayList picks the first pay way when the new list has none picked, and
 * setSelected moves the pick. Taps from rows go straight to the VipView. getSelectedVipItem looks
 * inside the picked pay way for its picked goods.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.view.vip.VipPayWayItemView;

import java.util.ArrayList;
import java.util.List;

import contract.VipView;
import vip.VipOpenUi;

/** The super VIP page's pay ways, one {@link VipPayWayItemView} a pay way; a tapped pay way is handed to the page. */
public class PayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VipOpenUi {

    private final VipView view;
    private final List<SuperPayWayBean> payWayList = new ArrayList<>();

    public PayWayAdapter(VipView view) {
        this.view = view;
    }

    /** Replaces the pay ways; the first is picked when none is. */
    public void setPayWayList(List<SuperPayWayBean> list) {
        payWayList.clear();
        if (list != null) {
            payWayList.addAll(list);
        }
        // A pick already carried by the incoming beans is kept; only a list with no pick gets its
        // first pay way marked.
        if (!payWayList.isEmpty() && selected() == null) {
            payWayList.get(0).isSelected = true;
        }
        notifyDataSetChanged();
    }

    public void setSelected(SuperPayWayBean bean) {
        for (SuperPayWayBean payWay : payWayList) {
            // Beans are compared by identity, so a bean that is not in the list leaves every pay
            // way unpicked.
            payWay.isSelected = payWay == bean;
        }
        notifyDataSetChanged();
    }

    /**
     * This returns the first marked pay way; if several are marked, the later ones are never
     * returned.
     */
    private SuperPayWayBean selected() {
        for (SuperPayWayBean payWay : payWayList) {
            if (payWay.isSelected) {
                return payWay;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VipPayWayItemView itemView = new VipPayWayItemView(parent.getContext());
        // The adapter is wired to each row once, at creation, because it is the same for every
        // row.
        itemView.setListUI(this);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VipPayWayItemView) holder.itemView).bindData(payWayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return payWayList.size();
    }

    @Override
    public void onVipItemClick(VipOpenListBeanInfo.VipOpenListBean bean) {
    }

    @Override
    public void setSelection(int position) {
        // The page decides what a row's selection means; this adapter only forwards it.
        view.updateSelection(position);
    }

    @Override
    public void onPayWayClick(SuperPayWayBean payWay) {
        view.onPayWaySelected(payWay);
    }

    /** The picked goods of the picked pay way (the goods list shows that pay way's goods). */
    @Override
    public SuperMoneyBean getSelectedVipItem() {
        SuperPayWayBean payWay = selected();
        // The result is null when no pay way is picked, when its goods list is null, or when none
        // of its goods is marked.
        if (payWay != null && payWay.getMoneyList() != null) {
            for (SuperMoneyBean money : payWay.getMoneyList()) {
                if (money.isSelected) {
                    return money;
                }
            }
        }
        return null;
    }
}
