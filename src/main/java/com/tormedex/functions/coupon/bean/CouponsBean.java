package com.tormedex.functions.coupon.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon centre's current round: its set and group, the banner's title and text, the time to the next round
 * (distanceMs) or left in this one (countdown), and its coupons.
 */
public class CouponsBean {

    public String setId;
    public String groupId;
    public String timeLimit;
    public String dailyNew;
    public long distanceMs;
    public long countdown;
    public List<CouponItem> robCouponList = new ArrayList<>();

    public CouponsBean parseJSON(JSONObject json) {
        setId = json.optString("setId");
        groupId = json.optString("groupId");
        timeLimit = json.optString("timeLimit");
        dailyNew = json.optString("dailyNew");
        distanceMs = json.optLong("distanceMs");
        countdown = json.optLong("countdown");
        JSONArray list = json.optJSONArray("robCouponList");
        for (int i = 0; list != null && i < list.length(); i++) {
            robCouponList.add(new CouponItem().parseJSON(list.optJSONObject(i)));
        }
        return this;
    }
}
