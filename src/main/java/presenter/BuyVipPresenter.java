package presenter;

import com.iss.app.IssActivity;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.bean.recharge.RechargeListBeanInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;

import java.util.HashMap;

import mvp.BaseView;

/**
 * The recharge page as its views and presenter see it: the recharge and VIP lists it shows, the amount,
 * coupon and pay way picked on it, and the steps of a recharge (pay, lottery and pack orders).
 */
public interface BuyVipPresenter extends BaseView {

    IssActivity getHostActivity();

    void setRechargeList(RechargeListBeanInfo rechargeListBeanInfo);

    void setVipOpenTopInfo(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean);

    void setNetErrorShow();

    void setRequestDataSuccess();

    /** Opens the page of a pay way's own amounts. */
    void intentToTwoLevelPage(RechargeListBean listBean);

    RechargeMoneyBean getSelectMoneyBean();

    String getSelectCouponId();

    String getLogCouponStatus();

    String getSelectedPayWayId();

    RechargeMoneyBean checkCustomMoneyExit(int money);

    void removeMoneyBean(RechargeMoneyBean moneyBean);

    void referenceSelectMoneyView(RechargeMoneyBean rechargeMoneyBean);

    void referenceSelectPaywayView(RechargeListBean listBean);

    void referenceSelectVip(RechargeMoneyBean rechargeMoneyBean);

    void referenceCouponView(RechargeMoneyBean rechargeMoneyBean);

    void referencePay();

    void setPayInfoSaveMoney(RechargeMoneyBean rechargeMoneyBean);

    boolean showCouponTip();

    boolean showMoneyCouponTip();

    void buttonRecharge(RechargeMoneyBean currentMoneyBean);

    void setInfoViewStatus(int stage);

    int getRechargeLotteryType();

    void setLotteryTitle(String title);

    void setLotteryOrderInfo(HashMap<String, String> orderDataMap);

    void setLotOrderViewInfos(String[] infos);

    void lotteryFailed();

    void setPackOrderInfoView(String couponScheme, String categoryTitle, String detailsScheme, String from);

    void addFreeBookToShelf();

    void saveAutoOrderSetting();

    void closedCurrentPage();

    void finishActivity();

    void finishActivityNoAnim();
}
