package com.tormedex.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the reader-exit recommendation page shows: one book ({@link #TYPE_SINGLE}), several books ({@link #TYPE_LOT})
 * or an operation (a title and an image that open a link, {@link #TYPE_OPERATE}).
 */
public class QuitReCommandBean implements Serializable {

    public static final String TYPE_SINGLE = "1";
    public static final String TYPE_LOT = "2";
    public static final String TYPE_OPERATE = "3";

    public String id;
    public String type;
    public String operateTitle;
    public String operateImg;
    public String operateUrl;
    public ArrayList<BookInfo> bookInfoList = new ArrayList<>();

    public boolean isSingleType() {
        return TYPE_SINGLE.equals(type);
    }

    public boolean isLotType() {
        return TYPE_LOT.equals(type);
    }

    public boolean isOperateType() {
        return TYPE_OPERATE.equals(type);
    }

    /** The type as the operation's report names it. */
    public String getTypeLogString() {
        return type;
    }

    /** A recommended book. */
    public static class BookInfo implements Serializable {
        public String bookId;
        public String bookName;
        public String author;
        public String introduction;
        public String firstChapterContent;
        public String coverWap;
        public ArrayList<String> tags = new ArrayList<>();
        public boolean added_shelf;
        public Store.SensorInfo sensorInfoBean;

        /** A book of the server's answer (its fields under the same names). */
        public BookInfo parse(JSONObject json) {
            bookId = json.optString("bookId");
            bookName = json.optString("bookName");
            author = json.optString("author");
            introduction = json.optString("introduction");
            firstChapterContent = json.optString("firstChapterContent");
            coverWap = json.optString("coverWap");
            JSONArray array = json.optJSONArray("tags");
            for (int i = 0; array != null && i < array.length(); i++) {
                tags.add(array.optString(i));
            }
            return this;
        }
    }
}
