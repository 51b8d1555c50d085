package com.tormedex.functions.newusergift.bean;

import com.dz.ad.dex.bean.PublicBean;

import collection.ListUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parsed reply for the new-user gift screen. Every field except giftList comes from the "pri"
 * object of a successful reply.
 */
public class NewUserGiftBean extends PublicBean<NewUserGiftBean> {
    public ArrayList<Gift> giftList;
    public String          msg;
    public String          worth;
    public String newWelfareId;
    public int    currentDay;

    /**
     * Returns the first gift in list order with status 0 (can receive). Returns null when the list
     * is empty or no gift can be received.
     */
    public Gift getReceiveGiftBean() {
        if (isValid()) {
            for (int i = 0; i < giftList.size(); i++) {
                Gift gift = giftList.get(i);
                if (gift.status == 0) {
                    return gift;
                }
            }
        }
        return null;
    }

    public boolean isValid() {
        return !ListUtils.isEmpty(giftList);
    }

    @Override
    public NewUserGiftBean parseJSON(JSONObject object) {
        super.parseJSON(object);
        // Reset before the success check, so giftList is never null after parsing, even for a
        // failed reply or one without "pri".
        giftList = new ArrayList<>();
        if (isSuccess()) {
            JSONObject pri = object.optJSONObject("pri");
            if (pri != null) {
                msg = pri.optString("msg");
                worth = pri.optString("worth");
                newWelfareId = pri.optString("newWelfareId");
                currentDay = pri.optInt("currentDay");
                JSONArray giftArray = pri.optJSONArray("newWelfareConfigList");
                if (giftArray != null && giftArray.length() > 0) {
                    giftList = new ArrayList<>();
                    for (int i = 0; i < giftArray.length(); i++) {
                        // Entries that are not objects are skipped, so list positions can differ
                        // from the positions in the server's array.
                        JSONObject child = giftArray.optJSONObject(i);
                        if (child == null) {
                            continue;
                        }
                        // child is non-null here, so Gift.parseJSON returns the gift itself rather
                        // than null.
                        Gift gift = new Gift().parseJSON(child);
                        giftList.add(gift);
                    }
                }
            }
        }
        return this;
    }

    public static class Gift extends PublicBean<Gift> {
        /**
         * Values of the server's "status" field. Only STATUS_CAN_RECEIVE (0) can be claimed.
         */
        public static final int STATUS_CAN_RECEIVE  = 0;
        public static final int STATUS_OUT_OF_DATE  = 1;
        public static final int STATUS_NOT_BEGIN    = 2;
        public static final int STATUS_RECEIVED     = 3;
        public              int awardType;
        public              int status;
        public              int day;
        public              int chapterNum;
        public              String id;
        public              String tips;
        public              String desc;

        @Override
        public Gift parseJSON(JSONObject object) {
            super.parseJSON(object);
            if (object == null) {
                return null;
            }
            id = object.optString("id");
            day = object.optInt("day");
            chapterNum = object.optInt("chapterNum");
            awardType = object.optInt("awardType");
            tips = object.optString("tips");
            desc = object.optString("desc");
            status = object.optInt("status");
            return this;
        }
    }
}
