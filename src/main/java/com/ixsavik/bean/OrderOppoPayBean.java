/*
 * Parses the payment details of an order paid through OPPO. The base fields come first, then
 * product, amount, callback and order values from the nested "pri.data" object.
 */
package com.ixsavik.bean;

import org.json.JSONObject;

public class OrderOppoPayBean extends OrderBase {
    public String productDesc;
    /**
     * Read with optInt, so a missing or non-numeric value gives 0.
     */
    public int  amount;
    public String  callbackUrl;
    public String  attach;
    public String  productName;
    public String  order;

    @Override
    public OrderBase parseJSON(JSONObject jsonObject) {
        if (jsonObject == null) {
            // Returns null for null input, unlike the Alipay bean, which has no such check.
            return null;
        }
        super.parseJSON(jsonObject);
        JSONObject priObj = jsonObject.optJSONObject("pri");
        if (priObj != null) {
            JSONObject dataObj = priObj.optJSONObject("data");
            // Without "data", every field below stays null or 0.
            if (dataObj != null) {
                productDesc = dataObj.optString("productDesc");
                amount = dataObj.optInt("amount");
                callbackUrl = dataObj.optString("callbackUrl");
                attach = dataObj.optString("attach");
                productName = dataObj.optString("productName");
                order = dataObj.optString("order");
            }
        }
        return this;
    }

    @Override
    public String toString() {
        // amount is shown in quotes like the text fields, although it is an int.
        return "OrderOppoPayBean{" +
                "productDesc='" + productDesc + '\'' +
                ", amount='" + amount + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", attach='" + attach + '\'' +
                ", productName='" + productName + '\'' +
                ", order='" + order + '\'' +
                '}';
    }
}
