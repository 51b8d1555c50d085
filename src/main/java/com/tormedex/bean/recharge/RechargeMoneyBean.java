package com.tormedex.bean.recharge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One amount of a recharge way (an item of its {@code priList}): name, price, the tips around it, the coupons it
 * matches, whether it is a super VIP package or the custom amount. Written from its callers; the answer's keys are
 * the callers' field names.
 */
public class RechargeMoneyBean implements Serializable {

    /** {@code view_type} of the amount the user types in. */
    public static final int VIEW_TYPE_CUSTOM = 5;

    public String id;
    public String type;
    public String outRechargeType;
    public String recharge;
    public int payMoney;
    public int jgVipPrice;
    public boolean isSelected;
    public int show_type_tip;
    public List<String> match_coupon_ids;
    public int matchCouponMaxPrice;
    public int allCouponSize;
    public int allCouponMaxPrice;
    public boolean isAllCouponsHasMatched;
    /** The drawable behind the item, set by the page (0 = its own). */
    public int backgroudRes;
    /** The texts the item showed when picked, sent along with the order. */
    public String pay_mxtitletips;
    public String pay_mxpricetips;

    private String name;
    private String title;
    private String subTitle;
    private String discount;
    private String svipDetail;
    private String tipsTR;
    private String tipsBL;
    private String tipsBR;
    private String tipsBR2;
    private long limit_time;
    private int recharge_num;
    private int view_type;
    private int isSuperVip;
    private boolean nonSecretPay;
    private int nonSecretPayMax;
    private int customMoney;
    private RechargeMoneyBean customOriginBean;

    public RechargeMoneyBean parseJSON(JSONObject json) {
        if (json == null) {
            return this;
        }
        id = json.optString("id");
        type = json.optString("type");
        recharge = json.optString("recharge");
        payMoney = json.optInt("payMoney");
        jgVipPrice = json.optInt("jgVipPrice");
        isSelected = json.optInt("isSelected") == 1;
        show_type_tip = json.optInt("show_type_tip");
        name = json.optString("name");
        title = json.optString("title");
        subTitle = json.optString("subTitle");
        discount = json.optString("discount");
        svipDetail = json.optString("svipDetail");
        tipsTR = json.optString("tipsTR");
        tipsBL = json.optString("tipsBL");
        tipsBR = json.optString("tipsBR");
        tipsBR2 = json.optString("tipsBR2");
        limit_time = json.optLong("limit_time");
        recharge_num = json.optInt("recharge_num");
        view_type = json.optInt("view_type");
        isSuperVip = json.optInt("isSuperVip");
        nonSecretPay = json.optInt("nonSecretPay") == 1;
        nonSecretPayMax = json.optInt("nonSecretPayMax");
        JSONArray ids = json.optJSONArray("match_coupon_ids");
        if (ids != null) {
            match_coupon_ids = new ArrayList<>();
            for (int i = 0; i < ids.length(); i++) {
                match_coupon_ids.add(ids.optString(i));
            }
        }
        if (isCustomMoneyType()) {
            customOriginBean = new RechargeMoneyBean().copy(this);
        }
        return this;
    }

    /** Takes over {@code other}'s amount and texts (the custom item showing a matched package); returns this. */
    public RechargeMoneyBean copy(RechargeMoneyBean other) {
        if (other == null || other == this) {
            return this;
        }
        id = other.id;
        type = other.type;
        recharge = other.recharge;
        payMoney = other.payMoney;
        jgVipPrice = other.jgVipPrice;
        show_type_tip = other.show_type_tip;
        match_coupon_ids = other.match_coupon_ids;
        name = other.name;
        title = other.title;
        subTitle = other.subTitle;
        discount = other.discount;
        svipDetail = other.svipDetail;
        tipsTR = other.tipsTR;
        tipsBL = other.tipsBL;
        tipsBR = other.tipsBR;
        tipsBR2 = other.tipsBR2;
        limit_time = other.limit_time;
        recharge_num = other.recharge_num;
        isSuperVip = other.isSuperVip;
        nonSecretPay = other.nonSecretPay;
        nonSecretPayMax = other.nonSecretPayMax;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSvipDetail() {
        return svipDetail;
    }

    public String getTipsTR() {
        return tipsTR;
    }

    public String getTipsBL() {
        return tipsBL;
    }

    public String getTipsBR() {
        return tipsBR;
    }

    public String getTipsBR2() {
        return tipsBR2;
    }

    /** The end of the offer, in seconds since 1970 (0 = none). */
    public long getLimit_time() {
        return limit_time;
    }

    public int getRecharge_num() {
        return recharge_num;
    }

    public int getView_type() {
        return view_type;
    }

    public boolean isSuperVip() {
        return isSuperVip == 1;
    }

    public boolean isNonSecretPay() {
        return nonSecretPay;
    }

    public void setNonSecretPay(boolean nonSecretPay) {
        this.nonSecretPay = nonSecretPay;
    }

    /** Whether an amount can still be paid password-free (within the answer's limit; no limit given = any). */
    public boolean isNonSecretPayEnough(int money) {
        return nonSecretPayMax <= 0 || money <= nonSecretPayMax;
    }

    public boolean isCustomMoneyType() {
        return view_type == VIEW_TYPE_CUSTOM;
    }

    /** The custom item as the answer gave it (before an amount was typed in). */
    public boolean isOriginCustomMoneyType() {
        return isCustomMoneyType() && customMoney == 0;
    }

    public int getCustomMoney() {
        return customMoney;
    }

    public void setCustomMoney(int customMoney) {
        this.customMoney = customMoney;
    }

    public RechargeMoneyBean getCustomOriginBean() {
        return customOriginBean;
    }
}
