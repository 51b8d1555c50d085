package com.tormedex.bean;

import com.ixsavik.bean.PublicResBean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The answer of a user-growth call: the reading award ({@code pri.readAward}).
 */
public class UserGrowBean implements Serializable {

    public PublicResBean publicBean;
    public AwardInfo readAward;

    public UserGrowBean parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        JSONObject pri = json.optJSONObject("pri");
        JSONObject award = pri == null ? null : pri.optJSONObject("readAward");
        if (award != null) {
            readAward = new AwardInfo().parseJSON(award);
        }
        return this;
    }

    /**
     * A reading task: the reading it asks for and what is read ({@code totalTime}, {@code finishTime} in
     * milliseconds), {@code status} 1 = already given, the award's {@code amount}, {@code unit} and {@code text}.
     */
    public static class AwardInfo implements Serializable {
        public int status;
        public long totalTime;
        public long finishTime;
        public int amount;
        public String unit;
        public String text;

        public AwardInfo parseJSON(JSONObject json) {
            status = json.optInt("status");
            totalTime = json.optLong("totalTime");
            finishTime = json.optLong("finishTime");
            amount = json.optInt("amount");
            unit = json.optString("unit");
            text = json.optString("text");
            return this;
        }

        @Override
        public String toString() {
            return "AwardInfo{status=" + status + ", totalTime=" + totalTime + ", finishTime=" + finishTime
                    + ", amount=" + amount + ", unit=" + unit + ", text=" + text + "}";
        }
    }
}
