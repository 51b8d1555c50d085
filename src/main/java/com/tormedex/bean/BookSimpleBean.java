/*
 * Holds one book of a recommendation or rank block as plain public fields. Three checks classify
 * it: marketStatus 12 means VIP, marketStatus 1 means free, and bookType "2" marks the sing type.
 * getCategoryList turns the category list into one display line.
 */
package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A book of a recommendation or rank block (marketStatus as in {@link BookDetailInfoResBean}).
 */
public class BookSimpleBean implements Serializable {
    public String bookId;
    public String bookName;
    public String author;
    public String coverWap;
    public String introduction;
    public String firstChapterContent;
    public String rankDesc;
    public String degree;
    public String clickNum;
    public int hot;
    public String rankId;
    public String parentRankId;
    public String bookType;
    public int marketStatus;
    public ArrayList<String> tags;
    public ArrayList<String> categoryList;
    public Store.SensorInfo sensorInfo;

    public boolean isVipBook() {
        return marketStatus == 12;
    }

    public boolean isFreeBookOrUser() {
        return marketStatus == 1;
    }

    public boolean isSingBook() {
        return "2".equals(bookType);
    }

    /** The categories as one line. */
    public String getCategoryList() {
        // A null list gives "", and ["Fantasy", "Romance"] gives "Fantasy · Romance".
        return categoryList == null ? "" : android.text.TextUtils.join(" · ", categoryList);
    }
}
