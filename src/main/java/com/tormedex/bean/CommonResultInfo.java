package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

/**
 * A plain answer: success and the message to show ({@code pri.msg}, else the header's).
 */
public class CommonResultInfo extends PublicBean<CommonResultInfo> {

    public String msg;

    @Override
    public CommonResultInfo parseJSON(JSONObject json) {
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        msg = pri != null && pri.has("msg") ? pri.optString("msg") : getRetMsg();
        return this;
    }
}
