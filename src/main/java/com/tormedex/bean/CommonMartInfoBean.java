package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

/**
 * The store-comment page's state as the server answers it ("pri"): the status (0 under review, 1 not yet
 * submitted, 2 passed, 3 refused and open to a new screenshot, 4 finally refused), the lines the page shows
 * (tip, tip1–tip3) and, for a refusal, its reason (data: refuse code, refuseDec, remark).
 */
public class CommonMartInfoBean extends PublicBean<CommonMartInfoBean> {
    public int status = -1;
    public String tip;
    public String tip1;
    public String tip2;
    public String tip3;
    public RefuseInfo data = new RefuseInfo();

    /** Why a screenshot was refused: the code ("4": see the remark), its description and the reviewer's remark. */
    public static class RefuseInfo {
        public String refuse;
        public String refuseDec;
        public String remark;
    }

    @Override
    public CommonMartInfoBean parseJSON(JSONObject object) {
        super.parseJSON(object);
        JSONObject pri = object == null ? null : object.optJSONObject("pri");
        if (pri != null) {
            status = pri.optInt("status", -1);
            tip = pri.optString("tip");
            tip1 = pri.optString("tip1");
            tip2 = pri.optString("tip2");
            tip3 = pri.optString("tip3");
            JSONObject d = pri.optJSONObject("data");
            if (d != null) {
                data.refuse = d.optString("refuse");
                data.refuseDec = d.optString("refuseDec");
                data.remark = d.optString("remark");
            }
        }
        return this;
    }
}
