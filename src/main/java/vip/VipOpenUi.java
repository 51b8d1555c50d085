package vip;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;

/** What a row of a VIP open page tells its list: a plan or pay way tapped, and the goods picked. */
public interface VipOpenUi {

    void onVipItemClick(VipOpenListBeanInfo.VipOpenListBean bean);

    void setSelection(int position);

    void onPayWayClick(SuperPayWayBean payWay);

    /** The goods picked on the page, or null. */
    SuperMoneyBean getSelectedVipItem();
}
