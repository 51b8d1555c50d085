/*
 * Lists plans, keeps each plan's pick in its isSelected flag, and redraws the whole list on every
 * change. setVipList can pick the first plan and show its pay info through updateSelection. A
 * tapped plan is not picked here: its index and pay info go to the VipView, which decides what to
 * do with them.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.view.vip.NewVipOpenItemView;

import java.util.ArrayList;
import java.util.List;

import contract.VipView;
import vip.VipOpenUi;

/** The VIP page's plans, one {@link NewVipOpenItemView} a plan; a tapped plan is picked and its pay info shown. */
public class VipAdapter extends BaseAdapter implements VipOpenUi {

    private final VipView view;
    private final List<VipOpenListBeanInfo.VipOpenListBean> vipList = new ArrayList<>();

    public VipAdapter(VipView view) {
        this.view = view;
    }

    /** Replaces the plans; with showFirst the first plan is picked and its pay info shown. */
    public void setVipList(List<VipOpenListBeanInfo.VipOpenListBean> list, boolean showFirst) {
        vipList.clear();
        if (list != null) {
            vipList.addAll(list);
        }
        // An empty list, or no showFirst, only redraws and leaves every plan's flag as it came in.
        if (showFirst && !vipList.isEmpty()) {
            updateSelection(true, 0);
        } else {
            notifyDataSetChanged();
        }
    }

    /** Picks the plan at index; with showPay its pay info is shown too. */
    public void updateSelection(boolean showPay, int index) {
        // An index out of range changes nothing: no flag is set and nothing is redrawn.
        if (index < 0 || index >= vipList.size()) {
            return;
        }
        for (int i = 0; i < vipList.size(); i++) {
            vipList.get(i).isSelected = i == index;
        }
        notifyDataSetChanged();
        if (showPay) {
            VipOpenListBeanInfo.VipOpenListBean bean = vipList.get(index);
            // The second argument is 1 for a plan where isAutoKf is true and 0 otherwise.
            view.showPayInfo(bean, bean.isAutoKf() ? 1 : 0);
        }
    }

    @Override
    public int getCount() {
        return vipList.size();
    }

    @Override
    public Object getItem(int position) {
        return vipList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is the same view class; otherwise a new one is
        // built.
        NewVipOpenItemView itemView = convertView instanceof NewVipOpenItemView ? (NewVipOpenItemView) convertView
                : new NewVipOpenItemView(parent.getContext());
        itemView.setVipOpenUI(this);
        itemView.bindData(vipList.get(position), position);
        return itemView;
    }

    @Override
    public void onVipItemClick(VipOpenListBeanInfo.VipOpenListBean bean) {
        // indexOf uses equals and gives -1 for a plan not in the list; that value is passed on
        // unchanged.
        int index = vipList.indexOf(bean);
        view.updateSelection(index);
        view.showPayInfo(bean, bean.isAutoKf() ? 1 : 0);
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
        return null;
    }
}
