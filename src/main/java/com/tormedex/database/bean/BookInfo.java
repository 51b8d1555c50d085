package com.tormedex.database.bean;

import android.database.Cursor;

/**
 * A shelf book of the older app version, one row of its BookInfo table (columns named as the fields).
 */
public class BookInfo {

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
        return this;
    }
}
