/*
 * A Serializable holder whose field names match the keys of the book object that Gson fills it
 * from. Counts, scores and prices are kept as strings, as received. The getters return fields as
 * stored, and the is-checks compare the codes. Keys the answer lacks keep Java defaults: null
 * strings, 0 for ints, false for booleans.
 */
package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A book's detail as the older protocol answers it. marketStatus 12 is a VIP book, 1 a free one (2 and 10: off the
 * shelf); resFormat 2 is an audio book, 3 a comic; status "1" is a finished book.
 */
public class BookDetailInfoResBean implements Serializable {
    public String bookId;
    public String bookName;
    public String author;
    public String cartoonAuthorName;
    public String coverWap;
    public String introduction;
    public String recommendDes;
    public String score;
    public String fraction;
    public String bookCommentNum;
    public String praiseNum;
    public String clickNum;
    public String price;
    public String unit;
    public String vipTips;
    public String status;
    public String statusShow;
    public String totalChapterNum;
    public String totalWordSize;
    public String new_chapter_time;
    public String bookCopyright;
    public String bookDisclaimer;
    public String logId;
    public String expId;
    public String strategyId;
    public ArrayList<String> tag_list;
    /**
     * Starts at 0, which stays when the key is absent.
     */
    public Integer isPraise = 0;
    public int order;
    /**
     * 0 when absent, which counts as neither VIP nor free. Codes 2 and 10 are also neither.
     */
    public int marketStatus;
    public int resFormat;
    public int vipClickable;
    public boolean isRcbAddShelf;
    public Store.SensorInfo sensorInfoBean;
    /** the book's video, its cover and the cover's shape (2 = landscape) */
    public String videoUrl;
    public String coverVideoUrl;
    /**
     * 0 when absent, so the cover is not treated as landscape.
     */
    public int coverType;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverWap() {
        return coverWap;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFraction() {
        return fraction;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getClickNum() {
        return clickNum;
    }

    public String getUnit() {
        return unit;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusShow() {
        return statusShow;
    }

    public String getTotalChapterNum() {
        return totalChapterNum;
    }

    public String getTotalWordSize() {
        return totalWordSize;
    }

    public ArrayList<String> getTagList() {
        return tag_list;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    /**
     * marketStatus 12 gives true; 1, 2, 10 or 0 give false.
     */
    public boolean isVip() {
        return marketStatus == 12;
    }

    public boolean isFreeBookOrUser() {
        return marketStatus == 1;
    }

    /**
     * resFormat 2 gives true here, and 3 makes isComic true instead; 0, the value when the key is
     * absent, makes both false.
     */
    public boolean isSingBook() {
        return resFormat == 2;
    }

    public boolean isComic() {
        return resFormat == 3;
    }

    /**
     * The comparison is null-safe: a missing status gives false, not an exception.
     */
    public boolean isChapterUpdateEnd() {
        return "1".equals(status);
    }
}
