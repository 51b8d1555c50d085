/*
 * Holds the outcome of one recharge: a success flag, a status code, a string data map, any caught
 * exception, a payload and an error type. The static key names label entries a caller puts in or
 * reads from dataMap. buildExtraJson wraps an OrderNotifyBeanInfo in RechargeResultExtra and turns
 * its responseJson into JSON text under the key "orderNotifyBeanInfo".
 * RechargeResultExtra.parseJson reads that same nested key back into a new OrderNotifyBeanInfo.
 */
package com.ixsavik.constant;

import com.ixsavik.bean.OrderNotifyBeanInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RechargeMsgResult {
    public static String rechargeSmsPhoneNumKey = "recharge_sms_phonenum";
    public static String pnameKey = "pname";
    public static String channelFeeKey = "channelFee";
    public static String rechargeMoneyKey = "rechargeMoney";
    public static String rechargeCouponIdKey = "rechargecouponid";
    public static String phoneNumKey = "phoneNum";
    public static String rechargeMoneyIdKey = "rechargeMoneyId";
    public static String imeiKey = "imei";
    public static String installTimeKey = "install_time";
    public static String osKey = "os";
    public static String clientAgentKey = "clientAgent";
    public static String channelCodeKey = "channelCode";
    public static String appCodeKey = "appCode";
    public static String imsiKey = "imsi";
    public static String screenKey = "screen";
    public static String userIdKey = "userId";
    public static String modelKey = "model";
    public static String rechargeWayKey = "recharge_way";

    public boolean flag;
    /**
     * Starts at 400 and keeps that value until a caller sets another code.
     */
    public int statusCode = 400;

    public Map<String, String> dataMap;
    public Exception exception = null;
    public Object payload;
    public RechargeErrType errType = new RechargeErrType();

    /**
     * A null map is replaced by a fresh empty HashMap, so dataMap is never null right after
     * construction; a non-null map is kept as given.
     */
    public RechargeMsgResult(Map<String, String> map) {
        if (map != null)
            dataMap = map;
        else
            dataMap = new HashMap<>();
    }

    /**
     * 获取额外的协议数据的json串
     */
    public static String buildExtraJson(OrderNotifyBeanInfo orderNotifyBeanInfo) {
        // Null input gives an empty string; otherwise the result is whatever toJson returns, which
        // may be null.
        if (orderNotifyBeanInfo != null) {
            RechargeResultExtra ex = new RechargeResultExtra();
            ex.orderNotifyBeanInfo = orderNotifyBeanInfo;
            return ex.toJson();
        }
        return "";
    }

    public static class RechargeResultExtra implements Serializable {
        public OrderNotifyBeanInfo orderNotifyBeanInfo;

        /**
         * Any parse failure prints the stack trace and returns null. If the outer JSON lacks
         * "orderNotifyBeanInfo", optString yields an empty string, the inner JSONObject
         * constructor throws, and the result is null.
         */
        public static RechargeResultExtra parseJson(String json) {
            try {
                // 解析json
                JSONObject jsonObject = new JSONObject(json);

                RechargeResultExtra resultExtra = new RechargeResultExtra();
                // 解析OrderNotifyBeanInfo结构
                String orderNotifyBeanInfoJson = jsonObject.optString("orderNotifyBeanInfo");
                JSONObject jOrderNotify = new JSONObject(orderNotifyBeanInfoJson);
                resultExtra.orderNotifyBeanInfo = new OrderNotifyBeanInfo().directParseJSON(jOrderNotify);

                return resultExtra;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }


        public String toJson() {
            JSONObject jsonObject = new JSONObject();
            try {

                if (orderNotifyBeanInfo != null) {
                    jsonObject.put("orderNotifyBeanInfo", orderNotifyBeanInfo.responseJson);
                }

                // Returns text only when at least one key was written; every other path ends in
                // the null below.
                if (jsonObject.names().length() > 0) {
                    return jsonObject.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
