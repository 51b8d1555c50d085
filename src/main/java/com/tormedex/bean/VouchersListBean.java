package com.tormedex.bean;

import org.json.JSONObject;

/**
 * One voucher of the voucher list: its status (0 to use, 1 expiring, 2 used, 3 expired), how many
 * may still be used, the amount it takes off, its description and its last day.
 */
public class VouchersListBean {

    public int status;
    public String remain = "";
    public String amount = "";
    public String des;
    public String endTime;

    public VouchersListBean parseJSON(JSONObject object) {
        if (object != null) {
            status = object.optInt("status");
            remain = object.optString("remain");
            amount = object.optString("amount");
            des = object.optString("des");
            endTime = object.optString("endTime");
        }
        return this;
    }
}
