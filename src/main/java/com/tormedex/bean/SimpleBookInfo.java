/*
 * Holds one list book as public string fields plus an int market status. Getters cover part of the
 * fields, and two checks turn the codes into yes-or-no answers.
 */
package com.tormedex.bean;

import java.io.Serializable;

/**
 * A book in a search or recommendation list (marketStatus as in {@link BookDetailInfoResBean}).
 */
public class SimpleBookInfo implements Serializable {
    public String bookId;
    public String bookName;
    public String bookAlia;
    public String author;
    public String coverWap;
    public String introduction;
    public String status;
    public String roleName;
    public String kocChannel;
    public String clickNum;
    public String bookType;
    public int marketStatus;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookAlia() {
        return bookAlia;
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

    public String getStatus() {
        return status;
    }

    /**
     * True only when marketStatus is exactly 1. Any other code reads as not free, including 0 when
     * the field was never set.
     */
    public boolean isFreeBookOrUser() {
        return marketStatus == 1;
    }

    /** "2" = an audio book. */
    public boolean isSingBook() {
        // Comparing from the literal keeps a null bookType from throwing; a book with no type
        // simply reads as not audio.
        return "2".equals(bookType);
    }
}
