package com.tormedex.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The older protocol's answer header: {@code retCode} (as the status text, "0" = success) and
 * {@code retMsg}.
 */
public class PublicResBean implements Serializable {

    private String status;
    private String msg;

    public PublicResBean parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        status = json.has("retCode") ? json.optString("retCode") : null;
        msg = json.optString("retMsg");
        return this;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
