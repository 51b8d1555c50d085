package com.tormedex.bean;

import com.ixsavik.bean.PublicResBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The reading progress the server keeps for a book: the chapter and position, and the lines of the
 * "continue where you were" prompt ({@code pri.tips}).
 */
public class BookReadProgressBeanInfo implements Serializable {

    public PublicResBean publicBean;
    public String bookId;
    public String chapterId;
    public int position;
    public List<BookReadProgressTipsBean> listTips = new ArrayList<>();

    public BookReadProgressBeanInfo parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            bookId = pri.optString("bookId");
            chapterId = pri.optString("chapterId");
            position = pri.optInt("position");
            JSONArray tips = pri.optJSONArray("tips");
            for (int i = 0; tips != null && i < tips.length(); i++) {
                JSONObject item = tips.optJSONObject(i);
                if (item != null) {
                    BookReadProgressTipsBean tip = new BookReadProgressTipsBean();
                    tip.tip = item.optString("tip");
                    tip.color = item.optString("color");
                    listTips.add(tip);
                }
            }
        }
        return this;
    }

    /** One line of the prompt, in its colour (e.g. "#FF0000") when it has one. */
    public static class BookReadProgressTipsBean implements Serializable {
        public String tip;
        public String color;
    }
}
