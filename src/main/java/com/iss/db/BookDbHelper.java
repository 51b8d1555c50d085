package com.iss.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dz.foundation.base.utils.LogUtil;
import com.tormedex.database.bean.BookInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the shelf of the older app version from the database it left behind, for the migration.
 */
public class BookDbHelper {

    /**
     * The older version's database file, named after its preferences file "ishugui.shareInfo".
     */
    public static final String DB_NAME = "ishugui.db";

    public static final String TABLE_BOOK = "BookInfo";

    /**
     * All books of the old shelf, or null when the old database is not on this device or can't be read.
     */
    public static List<BookInfo> getAllBooks(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            return null;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.query(TABLE_BOOK, null, null, null, null, null, null)) {
            List<BookInfo> books = new ArrayList<>();
            while (cursor.moveToNext()) {
                books.add(new BookInfo().cursorToBean(cursor));
            }
            return books;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * One book of the old shelf by its id, or null when it is not there (or the old database is not on this device).
     */
    public static BookInfo findBookInfo(Context context, String bookId) {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            return null;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.query(TABLE_BOOK, null, "bookid = ?", new String[]{bookId}, null, null, null)) {
            return cursor.moveToNext() ? new BookInfo().cursorToBean(cursor) : null;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * Drops the older store's cached rows of a type ("258": the store page, cleared when the teenager mode starts or
     * ends). This build's old database keeps no store rows (its tables are the shelf's and the catalogs'), so there
     * is nothing to drop; the shelf is left as it is.
     */
    public static void clearByType(Context context, String type) {
        LogUtil.d("BookDbHelper", "no store rows of type " + type + " kept");
    }
}
