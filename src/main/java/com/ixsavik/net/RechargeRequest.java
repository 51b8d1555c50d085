/*
 * Sends calls to the server at AppInfo.serverUrl(), each named by a call code. postRecharge,
 * postDeviceInfo and postOrderList each pair a "pub" map of common client fields from
 * buildCommonParams with a "pri" map of call-specific fields. They wrap both maps in one params
 * map and hand it to sendRequest, which logs the call and its timing and returns the response
 * text. signParams adds an MD5 "sign" entry to a string map, and only buildCommonParams(true)
 * applies it to pub.
 */
package com.ixsavik.net;

import android.content.Context;
import android.text.TextUtils;

import com.ixsavik.utils.PayLog;

import config.AppInfo;

import com.dz.foundation.base.utils.JsonUtils;
import com.dz.foundation.base.utils.Md5Utils;
import com.tormedex.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RechargeRequest
{
    public Context appContext;

    public RechargeRequest(Context context)
    {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Null or empty value gives the fallback: firstNonEmpty("", "x") returns "x",
     * firstNonEmpty("a", "x") returns "a".
     */
    public static String firstNonEmpty(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    /**
     * Mutates the given map by putting the new signature under "sign", replacing any earlier one.
     * Empty keys and "sign" itself are left out of the signed text, so an old signature never
     * feeds into the new one. Example: {b=2, a=1} gives "a=1&b=2&" followed by the key suffix, and
     * its MD5 is stored. A null value is appended as the text "null".
     */
    public static void signParams(Map<String, String> map) {
        List<String> keyList = new ArrayList<>();
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String candidate = it.next();
            if (!TextUtils.isEmpty(candidate) && !"sign".equals(candidate)) {
                keyList.add(candidate);
            }
        }

        // Plain String.compareTo order, so the sort is case-sensitive by character code: "Z" comes
        // before "a".
        Collections.sort(keyList, new Comparator<String>() {
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });

        StringBuffer signTemp = new StringBuffer();
        Iterator<String> keyListIt = keyList.iterator();
        while (keyListIt.hasNext()) {
            String key = keyListIt.next();
            String value = map.get(key);
            signTemp.append(key);
            signTemp.append("=");
            signTemp.append(value);
            signTemp.append("&");
        }

        // logged without the signing key
        String unsignedTemp = signTemp.toString();
        signTemp.append("key=YOUR_SIGN_KEY");
        String temp = signTemp.toString();
        String sign = Md5Utils.getMD5Str(temp, "");
        map.put("sign", sign);

        PayLog.debug("RechargeRequest sign temp:" + unsignedTemp);
        PayLog.debug("RechargeRequest sign temp:" + sign);
    }


    /**
     * 提交充值
     *
     * @param id              订单号
     * @param phoneNum        真实充值号码
     * @param coupon_id       优惠券ID
     * @param extend          透传参数
     * @param source          激活方式
     * @param plan_id         分期充值
     * @param rechargeType    充值方式
     * @param preOrderId      一键下单必须
     * @param superWealIds    超级福利
     * @param rightsId        权益福利
     * @param customMoney     自定义金额充值0:非自定义，1：自定义
     * @param nonSecretPay    免密支付(0:口令，1：免密)
     */
    public String postRecharge(String id, String phoneNum, String coupon_id, String extend, String source, String plan_id, String rechargeType,String preOrderId,String superWealIds, String rightsId, String customMoney, String nonSecretPay) throws Exception {


        String callName = "192";

        // pub is not signed here (false), so the only "sign" sent by this call is the device sign
        // placed in pri below.
        HashMap<String, String> pub = buildCommonParams(false);

        Map<String, Object> pri = new HashMap<String, Object>();
        // These five fields turn null or empty input into "", while the later ones are stored as
        // given, null included.
        pri.put("id", TextUtils.isEmpty(id) ? "" : id);
        pri.put("phoneNum", TextUtils.isEmpty(phoneNum) ? "" : phoneNum);
        pri.put("coupon_id", TextUtils.isEmpty(coupon_id) ? "" : coupon_id);
        pri.put("extend", TextUtils.isEmpty(extend) ? "" : extend);
        pri.put("source", TextUtils.isEmpty(source) ? "" : source);
        pri.put("plan_id", plan_id);
        pri.put("super_weal_ids", superWealIds);
        pri.put("recharge_type", rechargeType);
        pri.put("pre_order_id", preOrderId);
        pri.put("rights_id", rightsId);
        // The field is left out only for the exact string "0"; null or any other value, "1"
        // included, is sent.
        if (!"0".equals(customMoney)){
            pri.put("custom_money",customMoney);
        }
        if (!"0".equals(nonSecretPay)){
            pri.put("nonSecretPay", nonSecretPay);
        }

        pri.put("sign", DeviceUtils.getSign(appContext));

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pub", pub);
        params.put("pri", pri);

        // true here is the isNotEncrypt flag's opposite: false, so this call goes through the
        // client's non-plain path, unlike postDeviceInfo.
        return sendRequest(callName, params, true, false);
    }

    /**
     * 发送设备信息
     */
    public String postDeviceInfo()
            throws Exception {

        String callName = "101";

        HashMap<String, String> pub = buildCommonParams(false);

        HashMap<String, Object> params = new HashMap<String, Object>();

        HashMap<String, Object> pri = new HashMap<String, Object>();
        pri.put("rCode", AppInfo.rCode());
        pri.put("brand", DeviceUtils.getBrand());
        pri.put("model", AppInfo.model());
        // Width and height go in as the values DeviceUtils returns, not as strings, which is why
        // pri is a String-to-Object map.
        pri.put("screenWidth", DeviceUtils.getScreenWidth(appContext));
        pri.put("screenHeight", DeviceUtils.getScreenHeight(appContext));
        pri.put("osVersion", AppInfo.osVersion());
        pri.put("imsi", TextUtils.isEmpty(AppInfo.imsi()) ? "" : AppInfo.imsi());
        pri.put("channelCode", AppInfo.channelCode());
        pri.put("channelFee", AppInfo.channelFee());
        pri.put("imei", AppInfo.imei());
        pri.put("deviceId", DeviceUtils.getDeviceId(appContext));
        pri.put("apkversion", "1");

        params.put("pub", pub);
        params.put("pri", pri);

        // The last argument is true here, so device info is passed to the client with isNotEncrypt
        // set.
        return sendRequest(callName, params, true, true);
    }

    /**
     * 创建公共参数
     */
    public HashMap<String, String> buildCommonParams(boolean needSort) {

        String userId = AppInfo.userId();

        HashMap<String, String> pub = new HashMap<String, String>();
        pub.put("apiVersion", AppInfo.apiVersion());
        pub.put("userId", userId);
        pub.put("channelCode", AppInfo.channelCode());
        pub.put("channelFee", AppInfo.channelFee());
        pub.put("appCode", AppInfo.appCode());
        pub.put("model", AppInfo.model());
        pub.put("screen", AppInfo.screen());
        pub.put("os", AppInfo.osVersion());
        pub.put("pname", AppInfo.pname());
        // These AppInfo fields are read directly and may be null; the map stores them as they are.
        pub.put("oaid", AppInfo.oaid);
        pub.put("sign_in_time", AppInfo.signInTime);
        pub.put("last_sign_in_time", AppInfo.lastSignInTime);
        pub.put("deviceId", AppInfo.deviceId);
        pub.put("apn", firstNonEmpty(DeviceUtils.getApn(appContext), ""));
        pub.put("dalreRenSupport", "2"); // 是否支持dz计费
        pub.put("utdid", firstNonEmpty(AppInfo.utdid(), ""));
        pub.put("p", AppInfo.p());

        // The optional fields below are added only when non-empty, so a missing value leaves no
        // key at all rather than an empty one.
        if (!TextUtils.isEmpty(AppInfo.uId())) {
            pub.put("uId", AppInfo.uId());
        }

        if (!TextUtils.isEmpty(AppInfo.clientAgent())) {
            pub.put("clientAgent", AppInfo.clientAgent());
        }

        if (!TextUtils.isEmpty(AppInfo.subPline())) {
            pub.put("subPline", AppInfo.subPline());
        }

        if (!TextUtils.isEmpty(AppInfo.mid())) {
            pub.put("mid", AppInfo.mid());
        }

        if (!TextUtils.isEmpty(AppInfo.ims())) {
            pub.put("ims", AppInfo.ims());
        }
        if (!TextUtils.isEmpty(AppInfo.lpp())) {
            pub.put("lpp", AppInfo.lpp());
        }

        if (!TextUtils.isEmpty(AppInfo.acCode())) {
            pub.put("acCode", AppInfo.acCode());
        }

        // Signing comes last, after every field is in place, so the signature covers the whole pub
        // map.
        if (needSort) {
            signParams(pub);
        }

        return pub;
    }

    public String postOrderList(String type, int action, ArrayList<HashMap<String, String>> list) throws Exception {
        String callName = "193";

        // Here pub is built with true, so it carries its own MD5 "sign" besides the device sign in
        // pri.
        HashMap<String, String> pub = buildCommonParams(true);

        Map<String, Object> pri = new HashMap<String, Object>();
        pri.put("type", type);
        // An action of 0 is omitted from pri; any other number is sent as an Integer.
        if (!(action == 0))
            pri.put("action", action);
        pri.put("list", list);
        pri.put("v", "2");
        pri.put("sign", DeviceUtils.getSign(appContext));

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pub", pub);
        params.put("pri", pri);

        return sendRequest(callName, params, true, false);
    }

    /**
     * Exceptions from logging or the network client are caught and logged, so a failed call
     * returns "" rather than throwing. A normal call returns whatever the client returns.
     */
    public final String sendRequest(String callName, HashMap<String, Object> params,
                               boolean isSortParams, boolean isNotEncrypt) throws Exception {
        String result = "";

        long startTime = System.currentTimeMillis();
        try {
            PayLog.debug(AppInfo.serverUrl() + "?json=" + JsonUtils.toJson(params) + "&call=" + callName);
            result = network.RequestClient.getInstance().request(AppInfo.serverUrl(),callName, params,
                    isNotEncrypt,null);

            PayLog.debug("call=" + callName + " result=" + result);

            long endTime = System.currentTimeMillis();
            // Counts bytes in the platform's default charset. A null or empty result counts as 0,
            // so the timing log never dereferences null.
            int byteRs = TextUtils.isEmpty(result) ? 0:result.getBytes().length;
            PayLog.info("c" + callName + ",t=" + (endTime - startTime) + "ms,res=(" + byteRs + ")");
        }catch (Exception e){
            PayLog.error(e);
        }
        return result;
    }
}
