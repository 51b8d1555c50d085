package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;
import com.ixsavik.bean.PublicResBean;

import org.json.JSONObject;

/**
 * The answer of a task-gift call: {@code status} 1 = the gift was given, {@code tips} the text to show.
 */
public class DoTaskGiveGiftBeanInfo extends PublicBean<DoTaskGiveGiftBeanInfo> {

    public PublicResBean publicBean;
    public int status;
    public String tips;

    @Override
    public DoTaskGiveGiftBeanInfo parseJSON(JSONObject json) {
        if (super.parseJSON(json) == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            status = pri.optInt("status");
            tips = pri.optString("tips");
        }
        return this;
    }
}
