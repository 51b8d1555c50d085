/*
 * Reads the books recommended for the chosen preferences, keeping only each book's id and name.
 */
package com.tormedex.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The books recommended for the user's reading preferences. */
public class PreferenceSetRecommendInfo {

    /**
     * Its own nested type, separate from the other BookInfo classes of this package.
     */
    public static class BookInfo {
        public String bookId;
        public String bookName;
    }

    public List<BookInfo> bookList = new ArrayList<>();

    public PreferenceSetRecommendInfo parseJSON(JSONObject json) {
        // json must not be null; a missing bookList leaves the list empty.
        JSONArray books = json.optJSONArray("bookList");
        for (int i = 0; books != null && i < books.length(); i++) {
            JSONObject o = books.optJSONObject(i);
            // Entries that are not objects are skipped. Each parse appends to bookList.
            if (o != null) {
                BookInfo book = new BookInfo();
                book.bookId = o.optString("bookId");
                book.bookName = o.optString("bookName");
                bookList.add(book);
            }
        }
        return this;
    }
}
