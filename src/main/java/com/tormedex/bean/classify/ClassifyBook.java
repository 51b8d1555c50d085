/*
 * Carries one category-list book as public snake_case fields with getters. Three checks read the
 * two int codes. Nothing here parses JSON, so the fields are set directly by whoever builds the
 * object.
 */
package com.tormedex.bean.classify;

import java.io.Serializable;

/**
 * A book of a category's list (marketStatus and resFormat as in the book detail bean: 12 VIP, 1 free; 2 audio).
 */
public class ClassifyBook implements Serializable {
    public String book_id;
    public String book_name;
    public String author;
    public String img_url;
    public String introduction;
    public String click_tips;
    public String status_show;
    public String total_word_size;
    public int marketStatus;
    public int resFormat;

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getAuthor() {
        return author;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getClick_tips() {
        return click_tips;
    }

    public String getStatus_show() {
        return status_show;
    }

    public String getTotal_word_size() {
        return total_word_size;
    }

    /**
     * Exact match on 12 only. Any other market status, 0 included, reads as not VIP.
     */
    public boolean isVip() {
        return marketStatus == 12;
    }

    public boolean isFreeBookOrUser() {
        return marketStatus == 1;
    }

    /**
     * Reads the int resFormat rather than a string type like SimpleBookInfo's bookType, so an
     * unset value of 0 means not audio.
     */
    public boolean isSingBook() {
        return resFormat == 2;
    }
}
