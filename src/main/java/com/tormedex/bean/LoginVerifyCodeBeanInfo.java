package com.tormedex.bean;

import com.ixsavik.bean.PublicResBean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The answer of an SMS-code call: the header, {@code result} ("1" = the code was sent) and the message to show.
 */
public class LoginVerifyCodeBeanInfo implements Serializable {

    public PublicResBean publicBean;
    public String result;
    public String message;

    public LoginVerifyCodeBeanInfo parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            result = pri.optString("result");
            message = pri.optString("message");
        } else {
            message = publicBean.getMsg();
        }
        return this;
    }
}
