package com.tormedex.bean;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The shelf's marketing activity: the books it puts on the shelf, each with its detail and first chapters.
 */
public class BookShelfActivityBean implements Serializable {

    public List<ActivityItemBean> bookActivities = new ArrayList<>();

    /** True when it has a book to put on the shelf. */
    public boolean isValid() {
        return !bookActivities.isEmpty();
    }

    public BookShelfActivityBean parseJSON(JSONObject json) {
        JSONArray list = json.optJSONArray("bookActivities");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            JSONObject book = item == null ? null : item.optJSONObject("book");
            if (book != null) {
                ActivityItemBean bean = new ActivityItemBean();
                bean.bookDetailInfoResBean = new Gson().fromJson(book.toString(), BookDetailInfoResBean.class);
                bean.chapterList = BookInfoResBeanInfo.parseChapters(item.optJSONArray("chapterList"));
                bookActivities.add(bean);
            }
        }
        return this;
    }

    public static class ActivityItemBean implements Serializable {
        public BookDetailInfoResBean bookDetailInfoResBean;
        public List<BookInfoResBeanInfo.ChapterInfo> chapterList;
    }
}
