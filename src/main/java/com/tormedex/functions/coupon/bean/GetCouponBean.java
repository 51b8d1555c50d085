package com.tormedex.functions.coupon.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

/**
 * The answer of claiming a coupon: {@code status} 0 = claimed, else the reason in {@code msg}.
 */
public class GetCouponBean extends PublicBean<GetCouponBean> {

    public int status = -1;
    public String msg;

    @Override
    public GetCouponBean parseJSON(JSONObject json) {
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            status = pri.optInt("status", -1);
        }
        msg = pri != null && pri.has("msg") ? pri.optString("msg") : getRetMsg();
        return this;
    }
}
