package com.tormedex.functions.newusergift.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONObject;

/**
 * The answer of claiming one day's new-user gift: whether it was given ("pri".status 0), the message, and the
 * chapters it gives with their description.
 */
public class NewUserGiftReceiveBean extends PublicBean<NewUserGiftReceiveBean> {
    public int    status = -1;
    public String msg;
    public int    chapterNum;
    public String desc;

    public boolean isReceived() {
        return isSuccess() && status == 0;
    }

    @Override
    public NewUserGiftReceiveBean parseJSON(JSONObject object) {
        super.parseJSON(object);
        JSONObject pri = object == null ? null : object.optJSONObject("pri");
        if (pri != null) {
            status = pri.optInt("status", -1);
            msg = pri.optString("msg");
            chapterNum = pri.optInt("chapterNum");
            desc = pri.optString("desc");
        }
        return this;
    }
}
