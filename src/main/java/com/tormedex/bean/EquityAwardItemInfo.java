package com.tormedex.bean;

import org.json.JSONObject;

/**
 * One of the user's awards (rights): its icon, title and description, its type (1 read, 2 red packet, 3 VIP,
 * 4 coupon, 5 sign-in, 6 and 7 go to the shelf) and status (0 expired, 1 available, 2 used or received), with the
 * red packet's id and vouchers; viewType 1 marks the list's header row instead of an award.
 */
public class EquityAwardItemInfo {
    public int viewType;
    public String icon;
    public String title;
    public String desc;
    public int type;
    public int status;
    public int vouchers;
    public int redPackageId;

    public EquityAwardItemInfo() {
    }

    public EquityAwardItemInfo(int viewType) {
        this.viewType = viewType;
    }

    public EquityAwardItemInfo parseJSON(JSONObject json) {
        icon = json.optString("icon");
        title = json.optString("title");
        desc = json.optString("desc");
        type = json.optInt("type");
        status = json.optInt("status");
        vouchers = json.optInt("vouchers");
        redPackageId = json.optInt("redPackageId");
        return this;
    }
}
