/*
 * Fills a payment result from JSON: `code` and `text` come from the top level, and `order_status`
 * and `order_msg` come from a nested `ext` object. A null argument leaves every field unchanged,
 * and `this` is returned either way so calls can be chained.
 */
package com.dalreren.recharge.netbean;

import com.ixsavik.bean.BaseBean;

import org.json.JSONObject;

/**
 * 月爱游戏支付实施结果
 *
 */
public class MonthLoveGamePayResult extends BaseBean {

    /**
     * code
     */
    public String code;

    /**
     * text
     */
    public String text;

    /**
     * order_status
     */
    public String order_status;
    
    /**
     * order_msg:
     */
    public String order_msg;

    @Override
    public MonthLoveGamePayResult parseJSON(JSONObject obj) {
        if (obj != null) {
            // `optString` yields "" rather than null for a missing key.
            code = obj.optString("code");
            text = obj.optString("text");
            JSONObject ext = obj.optJSONObject("ext");
            // Without `ext`, the two order fields keep their previous values, which are null on a
            // fresh object.
            if (ext != null) {
                order_status = ext.optString("order_status");
                order_msg = ext.optString("order_msg");
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return "code:" + code + ",text:" + text + ",order_status:" + order_status
                + ",order_msg:" + order_msg;

    }

}
