package quickpay;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.bean.recharge.RechargeMoneyBean;

import java.util.ArrayList;
import java.util.Map;

/**
 * The quick top-up an order panel offers: the amounts (recharges {@link RechargeMoneyBean} and VIP plans
 * {@link VipOpenListBeanInfo.VipOpenListBean}) and the pay ways, each pay way selling the recharges of its own list
 * and, where it has a VIP purchase ({@link #getSuperMoneyBean}), the VIP plans.
 */
public class QuickPayConfig {

    private final ArrayList<Object> moneyList;
    private final ArrayList<RechargeListBean> payWayList;
    /** The VIP purchase of each pay way, by the pay way's id. */
    private final Map<String, SuperMoneyBean> superMoneys;

    public QuickPayConfig(ArrayList<Object> moneyList, ArrayList<RechargeListBean> payWayList,
                          Map<String, SuperMoneyBean> superMoneys) {
        this.moneyList = moneyList;
        this.payWayList = payWayList;
        this.superMoneys = superMoneys;
    }

    public ArrayList<Object> getMoneyList() {
        return moneyList;
    }

    public ArrayList<RechargeListBean> getPayWayList() {
        return payWayList;
    }

    public SuperMoneyBean getSuperMoneyBean(RechargeListBean payWay) {
        return payWay == null ? null : superMoneys.get(payWay.id);
    }

    /** The pay ways that sell the amount (all of them when none is picked). */
    public ArrayList<RechargeListBean> getPayWaysByMoney(Object money) {
        ArrayList<RechargeListBean> ways = new ArrayList<>();
        for (RechargeListBean way : payWayList) {
            if (money == null || sells(way, money)) {
                ways.add(way);
            }
        }
        return ways;
    }

    /** The amounts the pay way sells (all of them when none is picked). */
    public ArrayList<Object> getMoneysByPayWay(RechargeListBean payWay) {
        ArrayList<Object> moneys = new ArrayList<>();
        for (Object money : moneyList) {
            if (payWay == null || sells(payWay, money)) {
                moneys.add(money);
            }
        }
        return moneys;
    }

    private boolean sells(RechargeListBean way, Object money) {
        if (money instanceof VipOpenListBeanInfo.VipOpenListBean) {
            return getSuperMoneyBean(way) != null;
        }
        if (money instanceof RechargeMoneyBean && way.rechargeMoneyList != null) {
            for (RechargeMoneyBean own : way.rechargeMoneyList) {
                if (own.id != null && own.id.equals(((RechargeMoneyBean) money).id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
