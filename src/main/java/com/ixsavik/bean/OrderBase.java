package com.ixsavik.bean;

import org.json.JSONObject;

/**
 * An order answer of the older pay calls: the header and the order number ({@code pri.data.orderNum}) that the
 * order-notify poll sends back.
 */
public class OrderBase extends PublicResBean {

    public String orderNum;

    @Override
    public OrderBase parseJSON(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        super.parseJSON(jsonObject);
        JSONObject priObj = jsonObject.optJSONObject("pri");
        JSONObject dataObj = priObj == null ? null : priObj.optJSONObject("data");
        if (dataObj != null) {
            orderNum = dataObj.optString("orderNum");
        }
        return this;
    }
}
