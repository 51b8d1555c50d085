package com.tormedex.database.bean;

import android.database.Cursor;

import java.io.Serializable;

/**
 * A shelf book of the older app version, one row of its BookInfo table (columns named as the fields).
 */
public class BookInfo implements Serializable {

    public String bookid;
    public String bookname;
    public String currentCatelogId;
    public String time;
    public int payRemind;
    public int marketBook;
    /** Shelf unlock: 2 = unlocked; the unlock's end (seconds) and its whole length. */
    public int unlockStatus;
    public int lockCompeleteTime;
    public int totalTime;
    /** 2 = the book is on the shelf (a row may also be a book only read). */
    public int isAddBook;
    /** A marketing book's type (negative: kept on the shelf by a marketing offer) and its confirm status. */
    public int marketingType;
    public int confirmStatus;
    public String coverurl;
    public String author;
    /** "2" = an audio book (listened to, its chapters are sounds), as the store beans' bookType. */
    public String bookType;
    /** 1 = opened at least once. */
    public int hasRead;
    /** Where the book was opened from (the source page), kept for the listening statistics. */
    public String readerFrom;
    /** 2 = the book is finished (all its chapters out). */
    public int isEnd;

    public boolean isSing() {
        return "2".equals(bookType);
    }

    /** A book imported from a file on the device: the older books here all come from the server (no file import). */
    public boolean isLocalBook() {
        return false;
    }

    public void addBookToShelf() {
        isAddBook = 2;
    }

    public boolean isMarketBook() {
        return marketBook == 1;
    }

    public BookInfo cursorToBean(Cursor cursor) {
        bookid = cursor.getString(cursor.getColumnIndexOrThrow("bookid"));
        bookname = cursor.getString(cursor.getColumnIndexOrThrow("bookname"));
        currentCatelogId = cursor.getString(cursor.getColumnIndexOrThrow("currentCatelogId"));
        time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
        payRemind = cursor.getInt(cursor.getColumnIndexOrThrow("payRemind"));
        marketBook = cursor.getInt(cursor.getColumnIndexOrThrow("marketBook"));
        int addBook = cursor.getColumnIndex("isAddBook");
        isAddBook = addBook < 0 ? 0 : cursor.getInt(addBook);
        coverurl = optString(cursor, "coverurl");
        author = optString(cursor, "author");
        bookType = optString(cursor, "bookType");
        readerFrom = optString(cursor, "readerFrom");
        int index = cursor.getColumnIndex("hasRead");
        hasRead = index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
        index = cursor.getColumnIndex("isEnd");
        isEnd = index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
        return this;
    }

    private static String optString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
