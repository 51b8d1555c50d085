package vip;

import com.tormedex.bean.recharge.RechargeListBean;

import java.io.Serializable;
import java.util.List;

import activity.ActivityItem;

/**
 * A VIP offer made with a lot order (the order panel's "VIP activity"): its kind (1 members only, else a VIP to buy
 * with the lot), title, pay ways and prices, the activity's id, its discount (tenths), coupons and the chapters it
 * starts the slider at.
 */
public class VipInfo implements Serializable {

    public int type;
    public String title;
    public List<RechargeListBean> payWayList;
    public List<PriceItem> priceList;
    public String activityId;
    public double discountRate;
    public List<ActivityItem> items;
    public int chapterCount;
}
