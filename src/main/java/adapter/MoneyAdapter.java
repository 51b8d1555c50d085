package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.view.vip.VipOpenItemView;

import java.util.ArrayList;
import java.util.List;

import contract.VipView;
import vip.VipOpenUi;

/** The super VIP page's goods of the picked pay way, one {@link VipOpenItemView} a goods; a tapped goods is picked. */
public class MoneyAdapter extends BaseAdapter implements VipOpenUi {

    private final VipView view;
    private final List<SuperMoneyBean> moneyList = new ArrayList<>();

    public MoneyAdapter(VipView view) {
        this.view = view;
    }

    /**
     * Replaces the goods (another pay way's); keepPosition picks the goods at the place picked before, selectFirst the
     * first one.
     */
    public void setMoneyList(List<SuperMoneyBean> list, boolean keepPosition, boolean selectFirst) {
        int picked = keepPosition ? moneyList.indexOf(getSelectedMoney()) : -1;
        moneyList.clear();
        if (list != null) {
            moneyList.addAll(list);
        }
        if (picked < 0 || picked >= moneyList.size()) {
            picked = selectFirst || keepPosition ? 0 : -1;
        }
        updateSelection(false, picked);
    }

    /** Picks the goods at index (none when out of range); the goods' price shows in its row, so notify adds nothing. */
    public void updateSelection(boolean notify, int index) {
        for (int i = 0; i < moneyList.size(); i++) {
            moneyList.get(i).isSelected = i == index;
        }
        notifyDataSetChanged();
    }

    public SuperMoneyBean getSelectedMoney() {
        for (SuperMoneyBean bean : moneyList) {
            if (bean.isSelected) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return moneyList.size();
    }

    @Override
    public Object getItem(int position) {
        return moneyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipOpenItemView itemView = convertView instanceof VipOpenItemView ? (VipOpenItemView) convertView
                : new VipOpenItemView(parent.getContext());
        itemView.setVipOpenUI(this);
        itemView.bindData(moneyList.get(position), position, true);
        return itemView;
    }

    @Override
    public void onVipItemClick(VipOpenListBeanInfo.VipOpenListBean bean) {
    }

    @Override
    public void setSelection(int position) {
        view.updateSelection(position);
    }

    @Override
    public void onPayWayClick(SuperPayWayBean payWay) {
        view.onPayWaySelected(payWay);
    }

    @Override
    public SuperMoneyBean getSelectedVipItem() {
        return getSelectedMoney();
    }
}
