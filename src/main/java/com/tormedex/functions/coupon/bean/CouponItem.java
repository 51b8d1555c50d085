package com.tormedex.functions.coupon.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One coupon of the coupon centre: its activity (sclId), ids, texts, amount, today's stock and how much of it is
 * taken, and its state for the user ("0" to claim, "1" claimed, "2" gone for today, "3" expired).
 */
public class CouponItem implements Serializable {

    public String sclId;
    public String coupon_id;
    public String ccId;
    public String title;
    public String des;
    public String limit;
    public String expireTime;
    public int price;
    public String status;
    public int daySendNum;
    public int isSuedNum;

    public CouponItem parseJSON(JSONObject json) {
        sclId = json.optString("sclId");
        coupon_id = json.optString("coupon_id");
        ccId = json.optString("ccId");
        title = json.optString("title");
        des = json.optString("des");
        limit = json.optString("limit");
        expireTime = json.optString("expireTime");
        price = json.optInt("price");
        status = json.optString("status");
        daySendNum = json.optInt("daySendNum");
        isSuedNum = json.optInt("isSuedNum");
        return this;
    }
}
