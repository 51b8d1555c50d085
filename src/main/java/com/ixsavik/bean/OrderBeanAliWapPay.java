package com.ixsavik.bean;

import org.json.JSONObject;

/**
 * An Alipay H5 (wap) pay order: the pay form ({@code link}, the HTML the pay page loads) and the order's recharge
 * type, which the order-notify poll sends back.
 */
public class OrderBeanAliWapPay extends OrderBase {
    public String link;
    public String type;

    @Override
    public OrderBeanAliWapPay parseJSON(JSONObject jsonObject) {
        if (super.parseJSON(jsonObject) == null) {
            return null;
        }
        JSONObject priObj = jsonObject.optJSONObject("pri");
        JSONObject dataObj = priObj == null ? null : priObj.optJSONObject("data");
        if (dataObj != null) {
            link = dataObj.optString("link");
            type = dataObj.optString("type");
        }
        return this;
    }
}
