package com.tormedex.bean;

import org.json.JSONObject;

/**
 * The user's Alipay password-free pay state: whether it is open, the page's tip, and the signing parameters
 * ({@code data}) handed to Alipay to open it.
 */
public class NoPwdPayBean {
    public int status;
    public String tip;
    public String data;

    public boolean isOpen() {
        return status == 1;
    }

    public NoPwdPayBean parseJSON(JSONObject json) {
        if (json != null) {
            status = json.optInt("status");
            tip = json.optString("tip");
            data = json.has("data") ? json.optString("data") : null;
        }
        return this;
    }
}
