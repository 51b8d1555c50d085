package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

/**
 * The answer of an urge-update call: {@code status} 1 = the urge was counted, {@code afterMoreCount} the
 * book's urges now.
 */
public class UrgeUpdateBean extends PublicBean<UrgeUpdateBean> {

    public int status;
    public int afterMoreCount;

    public boolean isUrgeSuccess() {
        return isSuccess() && status == 1;
    }

    @Override
    public UrgeUpdateBean parseJSON(JSONObject json) {
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            status = pri.optInt("status");
            afterMoreCount = pri.optInt("afterMoreCount");
        }
        return this;
    }
}
