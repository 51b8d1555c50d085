package com.tormedex.functions.bonus.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The answer of taking a share bonus: the message to show and the award given ({@code pri.award}).
 */
public class GetBonusBean extends PublicBean<GetBonusBean> {

    public String message;
    public AwardItemBean awardItemBean;

    @Override
    public GetBonusBean parseJSON(JSONObject json) {
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        message = pri != null && pri.has("message") ? pri.optString("message") : getRetMsg();
        JSONObject award = pri == null ? null : pri.optJSONObject("award");
        if (award != null) {
            awardItemBean = new AwardItemBean();
            awardItemBean.confId = award.optString("confId");
            awardItemBean.award = award.optString("award");
        }
        return this;
    }

    /** An award: its configuration id and its text. */
    public static class AwardItemBean implements Serializable {
        public String confId;
        public String award;
    }
}
