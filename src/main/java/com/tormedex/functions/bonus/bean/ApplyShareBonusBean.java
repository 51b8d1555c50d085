package com.tormedex.functions.bonus.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

/**
 * The answer of a share-bonus application: success and the message to show.
 */
public class ApplyShareBonusBean extends PublicBean<ApplyShareBonusBean> {

    public String message;

    @Override
    public ApplyShareBonusBean parseJSON(JSONObject json) {
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        message = pri != null && pri.has("message") ? pri.optString("message") : getRetMsg();
        return this;
    }
}
