/*
 * Models one recharge method and its price options. The caller must pass the shared coupon list
 * through setCouponList before parseJSON, because parsing each price from "priList" also stamps it
 * with coupon figures taken from that list. After the loop, every price learns whether any price
 * in the method has matched coupons. If no price came back selected, the first one is selected.
 * nonSecretPay becomes true when any price supports it.
 */
package com.tormedex.bean.recharge;

import com.tormedex.bean.CouponBean;
import com.dz.ad.dex.bean.PublicBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 充值列表
 */
public class RechargeListBean extends PublicBean<RechargeListBean> {

    public String id;

    public String type;
    public String icon;
    public String name;
    private String typeTips;
    public boolean isSelected = false;
    public boolean isOtherWay = false;
    public boolean supportZdkf = false;

    /**
     * 省钱类型
     */
    public int selectMoneyType;
    /**
     * 充值价格集合
     */
    public List<RechargeMoneyBean> rechargeMoneyList;

    /**
     * Kept as the raw string from "isOpen"; no conversion to a flag is done here.
     */
    private String isOpen;

    /**
     * 该充值项 是否有 “信任码支付”/”无密支付“
     */
    private boolean nonSecretPay;

    /**
     * 优惠券集合
     */
    public List<CouponBean> coupons;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public List<RechargeMoneyBean> getRechargeMoneyList() {
        return rechargeMoneyList;
    }

    public String getType() {
        return type;
    }

    public String getTypeTips() {
        return typeTips;
    }

    public boolean isNonSecretPay() {
        return nonSecretPay;
    }

    public void setCouponList(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    @Override
    public RechargeListBean parseJSON(JSONObject jsonObject) {
        // Null input returns null instead of this.
        if (null == jsonObject) {
            return null;
        }
        id = jsonObject.optString("id");
        type = jsonObject.optString("type");
        name = jsonObject.optString("name");
        icon = jsonObject.optString("icon");
        isOpen = jsonObject.optString("isOpen");
        typeTips = jsonObject.optString("typeTips");
        // optInt gives 0 when the key is missing, and RechargeListBeanInfo treats 0 as a regular
        // method that may take one of its first three slots.
        selectMoneyType = jsonObject.optInt("select_money_type");
        JSONArray jsonArray = jsonObject.optJSONArray("priList");
        if (jsonArray != null && jsonArray.length() > 0) {
            rechargeMoneyList = new ArrayList<>();
            int len = jsonArray.length();

            //是否有选中，如果没有  默认第一个选中
            boolean isNotSelected = false;
            for (int i = 0; i < len; i++) {
                JSONObject subJsonObject = jsonArray.optJSONObject(i);
                if (subJsonObject != null) {
                    RechargeMoneyBean rechargeMoneyBean = new RechargeMoneyBean();
                    rechargeMoneyBean.outRechargeType = type;
                    rechargeMoneyList.add(rechargeMoneyBean.parseJSON(subJsonObject));

                    if (rechargeMoneyBean.isSelected) {
                        // Despite its name, isNotSelected turns true here, once any price arrives
                        // already selected.
                        isNotSelected = true;
                    }
                    //设置该充值价格所匹配优惠券的最大面额
                    rechargeMoneyBean.matchCouponMaxPrice = getMatchCouponMaxPrice(rechargeMoneyBean);
                    // These two totals are the same for every price in the method.
                    rechargeMoneyBean.allCouponSize = getAllCouponSize();
                    rechargeMoneyBean.allCouponMaxPrice = getAllCouponMaxPrice();

                    /*
                     * 如果 该选项的其中一个充值价格的 里面 nonSecretPay为true 那么该充值项的nonSecretPay=true
                     */
                    if (rechargeMoneyBean.isNonSecretPay()) {
                        nonSecretPay = true;
                    }
                }
            }

            // Computed after the loop because it needs the complete price list.
            boolean isAllCouponsHasMatched = isAllCouponHasMatched();
            for (RechargeMoneyBean rechargeMoneyBean : rechargeMoneyList) {
                rechargeMoneyBean.isAllCouponsHasMatched = isAllCouponsHasMatched;
            }

            if (!isNotSelected) {
                rechargeMoneyList.get(0).isSelected = true;
            }
        }
        return this;
    }

    /**
     * Gives the highest face value among coupons whose id is in this price's match_coupon_ids. For
     * coupons priced 5, 10 and 20 where only the first two ids match, the result is 10. It returns
     * 0 when there are no coupons or none match.
     */
    private int getMatchCouponMaxPrice(RechargeMoneyBean rechargeMoneyBean) {
        if (coupons != null && coupons.size() != 0) {
            int maxPrice = 0;
            for (CouponBean bean : coupons) {
                if (rechargeMoneyBean.match_coupon_ids != null && rechargeMoneyBean.match_coupon_ids.contains(bean.id)) {
                    if (bean.price > maxPrice) {
                        maxPrice = bean.price;
                    }
                }
            }
            return maxPrice;
        }
        return 0;

    }

    /**
     * 获取当前充值方式中，可用优惠券的最大面额
     */
    private int getAllCouponMaxPrice() {
        // Ignores match ids, so with coupons priced 5, 10 and 20 it returns 20; no coupons gives
        // 0.
        if (coupons != null && coupons.size() != 0) {
            int maxPrice = 0;
            for (CouponBean bean : coupons) {
                if (bean.price > maxPrice) {
                    maxPrice = bean.price;
                }
            }
            return maxPrice;
        }
        return 0;

    }

    /**
     * 获取当前充值方式中，可用优惠券数量
     */
    private int getAllCouponSize() {
        return coupons != null ? coupons.size() : 0;

    }

    /**
     * Returns true if any price in the list has at least one match id.
     */
    private boolean isAllCouponHasMatched() {
        boolean hasMatched = false;
        for (RechargeMoneyBean rechargeMoneyBean : rechargeMoneyList) {
            if (rechargeMoneyBean.match_coupon_ids != null && rechargeMoneyBean.match_coupon_ids.size() > 0) {
                hasMatched = true;
            }
        }
        return hasMatched;
    }
}
