package com.tormedex.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of book videos (the older video list's answer): the videos, the page number and whether more follow.
 */
public class VideoFlowBean implements Serializable {

    public ArrayList<VideoInfo> list = new ArrayList<>();
    public int page;
    /** 1 when a next page follows */
    public int hasMore;

    public VideoFlowBean parseJSON(JSONObject json) {
        page = json.optInt("page");
        hasMore = json.optInt("hasMore");
        list = new ArrayList<>();
        JSONArray array = json.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) list.add(new VideoInfo().parseJSON(item));
        }
        return this;
    }

    /** One book's video: the book, its cover, the video and its cover (coverType 2 = landscape). */
    public static class VideoInfo implements Serializable {
        public String bookId;
        public String bookName;
        public String bookCover;
        public String desc;
        public String videoUrl;
        public String cover;
        public int coverType;
        public String clickNum;

        public VideoInfo parseJSON(JSONObject json) {
            bookId = json.optString("bookId");
            bookName = json.optString("bookName");
            bookCover = json.optString("bookCover");
            desc = json.optString("desc");
            videoUrl = json.optString("videoUrl");
            cover = json.optString("cover");
            coverType = json.optInt("coverType");
            clickNum = json.optString("clickNum");
            return this;
        }
    }
}
