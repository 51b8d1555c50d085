package com.tormedex.bean;

import com.ixsavik.bean.PublicResBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A book's answer of the older protocol and its parts: the chapter-list answer
 * ({@link ChapterInfoResBeanInfo}), a chapter ({@link ChapterInfo}) and a block of a long chapter list
 * ({@link BlockBean}).
 */
public class BookInfoResBeanInfo implements Serializable {

    public PublicResBean publicBean;

    public PublicResBean getPublicBean() {
        return publicBean;
    }

    public BookInfoResBeanInfo parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        return this;
    }

    static List<ChapterInfo> parseChapters(JSONArray array) {
        List<ChapterInfo> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(new ChapterInfo().parseJSON(item));
            }
        }
        return list;
    }

    static List<BlockBean> parseBlocks(JSONArray array) {
        List<BlockBean> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(new BlockBean().parseJSON(item));
            }
        }
        return list;
    }

    /** The chapter-list answer: the header and the chapters ({@code pri.chapterList}). */
    public class ChapterInfoResBeanInfo implements Serializable {

        public PublicResBean publicBean;
        public List<ChapterInfo> chapterInfoList = new ArrayList<>();

        public PublicResBean getPublicBean() {
            return publicBean;
        }

        public List<ChapterInfo> getChapterInfoList() {
            return chapterInfoList;
        }

        public ChapterInfoResBeanInfo parseJSON(JSONObject json) {
            if (json == null) {
                return null;
            }
            publicBean = new PublicResBean().parseJSON(json);
            JSONObject pri = json.optJSONObject("pri");
            if (pri != null) {
                chapterInfoList = parseChapters(pri.optJSONArray("chapterList"));
            }
            return this;
        }
    }

    /** A chapter: id, name, {@code isCharge} ("1" paid), its text's address and size. */
    public static class ChapterInfo implements Serializable {
        public String chapterId;
        public String chapterName;
        public String isCharge;
        public String chapterUrl;
        public String chapterSize;

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public ChapterInfo parseJSON(JSONObject json) {
            chapterId = json.optString("chapterId");
            chapterName = json.optString("chapterName");
            isCharge = json.optString("isCharge");
            chapterUrl = json.optString("chapterUrl");
            chapterSize = json.optString("chapterSize");
            return this;
        }
    }

    /** A block of a long chapter list: its first and last chapter ids and its label. */
    public static class BlockBean implements Serializable {
        public String startId;
        public String endId;
        public String tips;

        public BlockBean parseJSON(JSONObject json) {
            startId = json.optString("startId");
            endId = json.optString("endId");
            tips = json.optString("tips");
            return this;
        }
    }
}
