package com.tormedex.service;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The order-retain check's answer: the two offers a reader leaving an order may see
 * ({@code pri.strategy1}, {@code pri.strategy2}), each absent when it is not offered.
 */
public class RetainCheckBean extends PublicBean<RetainCheckBean> {

    public Strategy strategy1;
    public Strategy strategy2;

    @Override
    public RetainCheckBean parseJSON(JSONObject json) {
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            strategy1 = Strategy.parse(pri.optJSONObject("strategy1"));
            strategy2 = Strategy.parse(pri.optJSONObject("strategy2"));
        }
        return this;
    }

    /** One offer: its title and text, the award, and {@code show} 1 = may be shown now. */
    public static class Strategy implements Serializable {
        public int show;
        public String title;
        public String content;
        public String award;

        public boolean canShow() {
            return show == 1;
        }

        static Strategy parse(JSONObject json) {
            if (json == null) {
                return null;
            }
            Strategy s = new Strategy();
            s.show = json.optInt("show");
            s.title = json.optString("title");
            s.content = json.optString("content");
            s.award = json.optString("award");
            return s;
        }
    }
}
