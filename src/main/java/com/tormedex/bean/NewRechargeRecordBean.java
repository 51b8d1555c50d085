package com.tormedex.bean;

import org.json.JSONObject;

import java.io.Serializable;

/** One line of the user's recharge records: what was bought, when, and the amount, as the record list shows them. */
public class NewRechargeRecordBean implements Serializable {

    public String des;
    public String reTime;
    public String amount;

    public NewRechargeRecordBean parseJSON(JSONObject json) {
        if (json != null) {
            des = json.optString("des");
            reTime = json.optString("reTime");
            amount = json.optString("amount");
        }
        return this;
    }
}
