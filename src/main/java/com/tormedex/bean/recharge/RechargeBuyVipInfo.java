package com.tormedex.bean.recharge;

import org.json.JSONObject;

import java.io.Serializable;

/** A VIP package offered beside a recharge ({@code vipList}): its text, its price, whether it is ticked. */
public class RechargeBuyVipInfo implements Serializable {

    public String id;
    public String content;
    public String price;
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public RechargeBuyVipInfo parseJSON(JSONObject json) {
        if (json != null) {
            id = json.optString("id");
            content = json.optString("content");
            price = json.optString("price");
        }
        return this;
    }
}
