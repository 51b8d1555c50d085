package com.tormedex.bean;

import com.ixsavik.bean.PublicResBean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The answer of an account-deletion call: the header, {@code status} (1 = done) and the message to show.
 */
public class LogoutVerifyInfo implements Serializable {

    public PublicResBean publicBean;
    public int status;
    public String msg;

    public LogoutVerifyInfo parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            status = pri.optInt("status");
            msg = pri.optString("msg");
        } else {
            msg = publicBean.getMsg();
        }
        return this;
    }
}
