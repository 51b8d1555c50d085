package com.tormedex.bean;

import com.google.gson.Gson;
import com.ixsavik.bean.PublicResBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A book's answer of the older protocol and its parts: a book with what its detail page shows
 * ({@link BookInfoResBean}), a book its readers also read ({@link OtherBook}), the chapter-list answer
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

    /**
     * A book as its detail page shows it: the book ({@code book}), its latest chapter, the books its readers
     * also read ({@code otherBooks}, {@code userBookOther}) and its share address. The comments
     * ({@code getBookCommentList}) are filled by the detail page's comment bean, not read here.
     */
    public class BookInfoResBean implements Serializable {
        private BookDetailInfoResBean bookDetailInfoResBean;
        private ChapterInfo bookLatestChapterBean;
        private List<OtherBook> bookOtherList;
        private OtherBook userBookOther;
        private String shareUrl;
        @SuppressWarnings("rawtypes")
        private ArrayList bookCommentList = new ArrayList();

        public BookDetailInfoResBean getBookDetailInfoResBean() {
            return bookDetailInfoResBean;
        }

        public ChapterInfo getBookLatestChapterBean() {
            return bookLatestChapterBean;
        }

        public List<OtherBook> getBookOtherList() {
            return bookOtherList;
        }

        public void setBookOtherList(List<OtherBook> bookOtherList) {
            this.bookOtherList = bookOtherList;
        }

        public OtherBook getUserBookOther() {
            return userBookOther;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        @SuppressWarnings("rawtypes")
        public ArrayList getBookCommentList() {
            return bookCommentList;
        }

        public BookInfoResBean parseJSON(JSONObject json) {
            Gson gson = new Gson();
            JSONObject book = json.optJSONObject("book");
            if (book != null) {
                bookDetailInfoResBean = gson.fromJson(book.toString(), BookDetailInfoResBean.class);
            }
            JSONObject latest = json.optJSONObject("latestChapter");
            if (latest != null) {
                bookLatestChapterBean = new ChapterInfo().parseJSON(latest);
            }
            JSONArray others = json.optJSONArray("otherBooks");
            if (others != null) {
                bookOtherList = new ArrayList<>();
                for (int i = 0; i < others.length(); i++) {
                    JSONObject item = others.optJSONObject(i);
                    if (item != null) {
                        bookOtherList.add(gson.fromJson(item.toString(), OtherBook.class));
                    }
                }
            }
            JSONObject user = json.optJSONObject("userBookOther");
            if (user != null) {
                userBookOther = gson.fromJson(user.toString(), OtherBook.class);
            }
            shareUrl = json.optString("shareUrl");
            return this;
        }
    }

    /** A book its readers also read: id, name, author, cover, market status (as {@link BookSimpleBean}). */
    public static class OtherBook implements Serializable {
        public String otherId;
        public String otherName;
        public String author;
        public String coverWap;
        public int marketStatus;
        public Store.SensorInfo sensor_info;

        public String getOtherId() {
            return otherId;
        }

        public String getOtherName() {
            return otherName;
        }

        public String getAuthor() {
            return author;
        }

        public String getCoverWap() {
            return coverWap;
        }

        public boolean isVipBook() {
            return marketStatus == 12;
        }

        public boolean isFreeBookOrUser() {
            return marketStatus == 1;
        }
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
