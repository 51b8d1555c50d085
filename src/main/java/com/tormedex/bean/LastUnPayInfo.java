package com.tormedex.bean;

import org.json.JSONObject;

import java.io.Serializable;

/** The user's last unpaid recharge order: its number, price, what it buys, pay way, seconds left and pay string. */
public class LastUnPayInfo implements Serializable {
    public String id = "";
    public String price = "";
    public String watchPoint = "";
    public int awardAmount;
    public String type = "";
    public int countDown;
    public String orderInfo = "";

    public LastUnPayInfo parseJSON(JSONObject pri) {
        if (pri != null) {
            id = pri.optString("id");
            price = pri.optString("price");
            watchPoint = pri.optString("watchPoint");
            awardAmount = pri.optInt("awardAmount");
            type = pri.optString("type");
            countDown = pri.optInt("countDown");
            orderInfo = pri.optString("orderInfo");
        }
        return this;
    }
}
