package com.tormedex.bean.comic;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A comic chapter of a chapter list: {@code cid}, its name {@code cn}, {@code isCharge} ("1" paid).
 */
public class ComicChapterBean implements Serializable {
    public String cid;
    public String cn;
    public String isCharge;

    public ComicChapterBean parseJSON(JSONObject json) {
        cid = json.optString("cid");
        cn = json.optString("cn");
        isCharge = json.optString("isCharge");
        return this;
    }
}
