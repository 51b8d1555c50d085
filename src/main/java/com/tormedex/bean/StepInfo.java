package com.tormedex.bean;

import org.json.JSONObject;

/**
 * The user's step exchange of today: every {@code unit} steps, up to {@code totalSteps}, exchange for {@code voucher}
 * 看点; {@code award} 看点 are exchanged already, {@code remain} are left (0 or less: today's challenge is done). An
 * exchange's answer adds its state ({@code status} 1 done) and message, and the 看点 its reward video would add.
 */
public class StepInfo {

    public int unit;
    public int voucher;
    public int totalSteps;
    public int award;
    public int remain;
    public int rewardVideoVoucher;
    public int status;
    public String exchangeMsg;

    public StepInfo parseJSON(JSONObject json) {
        unit = json.optInt("unit");
        voucher = json.optInt("voucher");
        totalSteps = json.optInt("totalSteps");
        award = json.optInt("award");
        remain = json.optInt("remain");
        rewardVideoVoucher = json.optInt("rewardVideoVoucher");
        status = json.optInt("status");
        exchangeMsg = json.optString("exchangeMsg");
        return this;
    }

    public boolean isExchangeSuccess() {
        return status == 1;
    }
}
