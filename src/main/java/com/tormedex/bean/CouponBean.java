package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

/**
 * 优惠券
 */
public class CouponBean extends PublicBean {

    public String id;
    public String title;
    public String limit;
    public String des;
    public String expireTime;
    public String status;
    public int price;
    /** 0: money off a recharge (shows its deduction); other kinds show only their text. */
    public int type;
    /** The least recharge it applies to (0 = any). */
    public int limitPrice;

    public boolean isCouponUse;

    public CouponBean(String id, String title, String limit, String des, String expireTime, String status, int price) {
        this.id = id;
        this.title = title;
        this.limit = limit;
        this.des = des;
        this.expireTime = expireTime;
        this.status = status;
        this.price = price;
    }

    public CouponBean() {
    }

    @Override
    public CouponBean parseJSON(JSONObject jsonObject) {
        CouponBean record = null;

        if (null == jsonObject) {
            record = null;
        } else {
            record = this;
            id = jsonObject.optString("id");
            title = jsonObject.optString("title");
            limit = jsonObject.optString("limit");
            des = jsonObject.optString("des");
            expireTime = jsonObject.optString("expireTime");
            status = jsonObject.optString("status");
            price = jsonObject.optInt("price");
            type = jsonObject.optInt("type");
            limitPrice = jsonObject.optInt("limitPrice");
        }
        return record;
    }

    /** The coupon's line on a recharge page: its description, else its title. */
    public String getCouponDes() {
        return des != null && !des.isEmpty() ? des : title;
    }
}
