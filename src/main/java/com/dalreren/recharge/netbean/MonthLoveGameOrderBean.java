/*
 * Reads an order reply in two stages. `super.parseJSON` handles the base fields first. The `pri`
 * then `data` object supplies the return code, message, environment and a raw `orderInfo` string.
 * That string is parsed as its own JSON document for the CP, correlator, product, order type and
 * sign key.
 */
package com.dalreren.recharge.netbean;

import com.ixsavik.bean.OrderBase;
import com.ixsavik.utils.PayLog;

import org.json.JSONObject;

/**
 * 月爱游戏订单实体
 *
 */
public class MonthLoveGameOrderBean extends OrderBase {

    /**
     * 运营商返回码
     */
    public String retCode;

    /**
     * 运营商返回信息
     */
    public String retMsg;

    /**
     * 运营商返回的签名key
     */
    public String signKey;

    /**
     * CP标识
     */
    public String cp_id;

    /**
     * 产品ID标识
     */
    public String product_id;

    public String environment;

    public String correlator;
    /**
     * 订单类型
     */
    public String order_type;

    private String orderInfo;

    /** 
     * @param json JSONObject
     * @return MonthLoveGameOrderBean
     */
    public MonthLoveGameOrderBean parseJSON(JSONObject json) {

        super.parseJSON(json);

        JSONObject priObj = json.optJSONObject("pri");
        // If `pri` or `data` is missing, only the base fields are filled and every field declared
        // here keeps its prior value.
        if (priObj != null) {
            JSONObject dataObj = priObj.optJSONObject("data");
            if (dataObj != null) {
                orderInfo = dataObj.optString("orderInfo");
                retCode = dataObj.optString("retCode");
                retMsg = dataObj.optString("retMsg");
                // The environment falls back to "01" when the key is absent.
                environment = dataObj.optString("environment", "01");
                // `getString` throws on a missing key, and an absent `orderInfo` comes back as ""
                // and fails to parse. Either way the catch logs it, and fields assigned before the
                // failing key stay set while later ones keep their old values.
                try {
                    JSONObject infoObj = new JSONObject(orderInfo);
                    cp_id = infoObj.getString("cpId");
                    correlator = infoObj.getString("correlator");
                    product_id = infoObj.getString("productId");
                    order_type = infoObj.getString("orderType");
                    signKey = infoObj.getString("signKey");
                } catch (Exception e) {
                    PayLog.error(e);
                }

            }
        }
        return this;
    }

    @Override
    public String toString() {
        // Prints the return code, the message and the raw `orderInfo` text only, not the fields
        // parsed out of it.
        return "retCode=" + retCode + " ,retMsg=" + retMsg + ",orderInfo=" + orderInfo;

    }
}
