package com.tormedex.bean.recharge;

import org.json.JSONObject;

import java.io.Serializable;

/** One super-weal item offered with a recharge: its short and long title, its price before and now, its mark. */
public class RechargeWealInfo implements Serializable {

    public String id;
    public String titleSimple;
    public String titleDetail;
    public String sourcePrice;
    public String currentPrice;
    public String wealMark;

    public RechargeWealInfo parseJSON(JSONObject json) {
        if (json != null) {
            id = json.optString("id");
            titleSimple = json.optString("titleSimple");
            titleDetail = json.optString("titleDetail");
            sourcePrice = json.optString("sourcePrice");
            currentPrice = json.optString("currentPrice");
            wealMark = json.optString("wealMark");
        }
        return this;
    }
}
